/*
 * Holds six shared ComposableLambda constants. The static initializer builds each once from an int
 * key, a ComposeLabels or ButtonLabels slot, and false, so all readers share the same instances.
 */
package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Abstract, so it cannot be instantiated directly; it exists for its static fields.
 */
public abstract class LambdaKeysE {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;
    public static final ComposableLambda LAMBDA_D;
    public static final ComposableLambda LAMBDA_E;
    public static final ComposableLambda LAMBDA_F;

    static {
        // The first two fields use ComposeLabels slots; the last four use ButtonLabels slots 7 to
        // 10.
        LAMBDA_A = new D0.ComposableContent(2131919041, ComposeLabels.SLOT_10, false);
        LAMBDA_B = new D0.ComposableContent(686360490, ComposeLabels.SLOT_11, false);
        LAMBDA_C = new D0.ComposableContent(1704191283, ButtonLabels.SLOT_7, false);
        LAMBDA_D = new D0.ComposableContent(762116790, ButtonLabels.SLOT_8, false);
        LAMBDA_E = new D0.ComposableContent(-1452017421, ButtonLabels.SLOT_9, false);
        LAMBDA_F = new D0.ComposableContent(518120408, ButtonLabels.SLOT_10, false);
    }
}

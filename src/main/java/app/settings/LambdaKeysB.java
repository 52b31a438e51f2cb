/*
 * Holds four shared ComposableLambda constants. The static initializer builds each once from an
 * int key, a ComposeLabels or ButtonLabels slot, and false.
 */
package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Abstract, so it cannot be instantiated directly; callers read the fields statically.
 */
public abstract class LambdaKeysB {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;
    public static final ComposableLambda LAMBDA_D;

    static {
        LAMBDA_A = new D0.ComposableContent(-859648773, ComposeLabels.SLOT_1, false);
        LAMBDA_B = new D0.ComposableContent(305703021, ButtonLabels.SLOT_3, false);
        LAMBDA_C = new D0.ComposableContent(-973664682, ButtonLabels.SLOT_4, false);
        LAMBDA_D = new D0.ComposableContent(-477380064, ComposeLabels.SLOT_2, false);
    }
}

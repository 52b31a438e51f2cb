/*
 * Holds five shared ComposableLambda constants. The static initializer builds each once from an
 * int key, a label slot and false, so every read returns the same instance.
 */
package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Abstract, so it cannot be instantiated directly; callers read the fields statically.
 */
public abstract class LambdaKeysI {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;
    public static final ComposableLambda LAMBDA_D;
    public static final ComposableLambda LAMBDA_E;

    static {
        // One ComposeLabels slot comes first, followed by ButtonLabels slots 16 to 19.
        LAMBDA_A = new D0.ComposableContent(-1509610264, ComposeLabels.SLOT_19, false);
        LAMBDA_B = new D0.ComposableContent(313401058, ButtonLabels.SLOT_16, false);
        LAMBDA_C = new D0.ComposableContent(-798314869, ButtonLabels.SLOT_17, false);
        LAMBDA_D = new D0.ComposableContent(-1980268405, ButtonLabels.SLOT_18, false);
        LAMBDA_E = new D0.ComposableContent(-892417548, ButtonLabels.SLOT_19, false);
    }
}

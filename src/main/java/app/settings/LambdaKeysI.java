package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Five lambdas created once at class initialization; LAMBDA_A wraps a ComposeLabels slot, LAMBDA_B
 * through LAMBDA_E wrap ButtonLabels slots.
 */
public abstract class LambdaKeysI {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;
    public static final ComposableLambda LAMBDA_D;
    public static final ComposableLambda LAMBDA_E;

    static {
        LAMBDA_A = new ComposableLambda(-1509610264, ComposeLabels.SLOT_19, false);
        LAMBDA_B = new ComposableLambda(313401058, ButtonLabels.SLOT_16, false);
        LAMBDA_C = new ComposableLambda(-798314869, ButtonLabels.SLOT_17, false);
        LAMBDA_D = new ComposableLambda(-1980268405, ButtonLabels.SLOT_18, false);
        LAMBDA_E = new ComposableLambda(-892417548, ButtonLabels.SLOT_19, false);
    }
}

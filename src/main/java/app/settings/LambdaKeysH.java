/*
 * Holds four shared ComposableLambda constants. Each is built once from an int key, a
 * ComposeLabels or ButtonLabels slot, and false.
 */
package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Declared abstract, so it cannot be instantiated directly; it exists for its static fields.
 */
public abstract class LambdaKeysH {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;
    public static final ComposableLambda LAMBDA_D;

    static {
        LAMBDA_A = new D0.ComposableContent(-1411240971, ButtonLabels.SLOT_13, false);
        LAMBDA_B = new D0.ComposableContent(1935674359, ButtonLabels.SLOT_14, false);
        LAMBDA_C = new D0.ComposableContent(1944655997, ComposeLabels.SLOT_18, false);
        LAMBDA_D = new D0.ComposableContent(-372527808, ButtonLabels.SLOT_15, false);
    }
}

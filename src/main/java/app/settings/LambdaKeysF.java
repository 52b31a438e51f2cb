/*
 * Holds three shared ComposableLambda constants. Each is built once from an int key, a
 * ComposeLabels slot, and false.
 */
package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Abstract; only the static fields are meant to be read.
 */
public abstract class LambdaKeysF {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;

    static {
        LAMBDA_A = new D0.ComposableContent(-1358840536, ComposeLabels.SLOT_12, false);
        LAMBDA_B = new D0.ComposableContent(1516802729, ComposeLabels.SLOT_13, false);
        LAMBDA_C = new D0.ComposableContent(113794158, ComposeLabels.SLOT_14, false);
    }
}

/*
 * Holds four shared ComposableLambda constants. Each is built once in the static initializer from
 * an int key, a slot from ComposeLabels or ButtonLabels, and false.
 */
package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Declared abstract, so it cannot be instantiated directly; it exists for its static fields.
 */
public abstract class LambdaKeysA {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;
    public static final ComposableLambda LAMBDA_D;

    static {
        LAMBDA_A = new D0.ComposableContent(-697039790, ComposeLabels.SLOT_0, false);
        LAMBDA_B = new D0.ComposableContent(1852671957, ButtonLabels.SLOT_0, false);
        LAMBDA_C = new D0.ComposableContent(579583804, ButtonLabels.SLOT_1, false);
        LAMBDA_D = new D0.ComposableContent(1013182888, ButtonLabels.SLOT_2, false);
    }
}

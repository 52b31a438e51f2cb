/*
 * Holds five shared ComposableLambda constants built once at class initialization.
 * ServiceDialogContent reads LAMBDA_B as the content passed to its Scaffold and LAMBDA_E as an
 * argument to its text field.
 */
package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Abstract, so it cannot be instantiated directly; readers use the fields statically.
 */
public abstract class LambdaKeysG {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;
    public static final ComposableLambda LAMBDA_D;
    public static final ComposableLambda LAMBDA_E;

    static {
        LAMBDA_A = new D0.ComposableContent(409252466, ComposeLabels.SLOT_15, false);
        LAMBDA_B = new D0.ComposableContent(-1197691882, ButtonLabels.SLOT_11, false);
        LAMBDA_C = new D0.ComposableContent(-859404332, ButtonLabels.SLOT_12, false);
        LAMBDA_D = new D0.ComposableContent(1741238447, ComposeLabels.SLOT_16, false);
        LAMBDA_E = new D0.ComposableContent(1568687614, ComposeLabels.SLOT_17, false);
    }
}

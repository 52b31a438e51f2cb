/*
 * Holds one shared ComposableLambda built once from a key and ComposeLabels.SLOT_9.
 */
package app.settings;

import app.lambdas.ComposableLambda;

public abstract class LambdaKeysD {
    public static final ComposableLambda LAMBDA_A;

    static {
        LAMBDA_A = new D0.ComposableContent(647137235, ComposeLabels.SLOT_9, false);
    }
}

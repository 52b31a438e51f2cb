/*
 * Holds eight shared ComposableLambda constants, created once when the class initializes. Each
 * combines an int key, a slot from ComposeLabels or ButtonLabels, and false, so every reader of a
 * field gets the same instance.
 */
package app.settings;

import app.lambdas.ComposableLambda;

/**
 * Declared abstract, so it cannot be instantiated directly; only the static fields matter.
 */
public abstract class LambdaKeysC {
    public static final ComposableLambda LAMBDA_A;
    public static final ComposableLambda LAMBDA_B;
    public static final ComposableLambda LAMBDA_C;
    public static final ComposableLambda LAMBDA_D;
    public static final ComposableLambda LAMBDA_E;
    public static final ComposableLambda LAMBDA_F;
    public static final ComposableLambda LAMBDA_G;
    public static final ComposableLambda LAMBDA_H;

    static {
        // Slots from the two label holders are mixed here; each field pairs its own key with
        // exactly one slot.
        LAMBDA_A = new D0.ComposableContent(1822746222, ButtonLabels.SLOT_5, false);
        LAMBDA_B = new D0.ComposableContent(-1441819330, ComposeLabels.SLOT_3, false);
        LAMBDA_C = new D0.ComposableContent(-616760296, ComposeLabels.SLOT_4, false);
        LAMBDA_D = new D0.ComposableContent(812415229, ButtonLabels.SLOT_6, false);
        LAMBDA_E = new D0.ComposableContent(-1862252586, ComposeLabels.SLOT_5, false);
        LAMBDA_F = new D0.ComposableContent(-1480330533, ComposeLabels.SLOT_6, false);
        LAMBDA_G = new D0.ComposableContent(-2048302756, ComposeLabels.SLOT_7, false);
        LAMBDA_H = new D0.ComposableContent(-1572401596, ComposeLabels.SLOT_8, false);
    }
}

/*
 * Holds three D0.c_2 instances, each created once at class initialization from a fixed integer key
 * and a ChainError value.
 */
package app.ui;

public abstract class ComposableSingletons3 {
    public static final D0.c_2 lambda0;
    public static final D0.c_2 lambda1;
    public static final D0.c_2 lambda2;

    static {
        ChainError chainError = ChainError.singletons3Lambda0;
        lambda0 = new D0.c_2(-628825665, chainError, false);
        ChainError chainError2 = ChainError.singletons3Lambda1;
        lambda1 = new D0.c_2(-1905757962, chainError2, false);
        ChainError chainError3 = ChainError.singletons3Lambda2;
        lambda2 = new D0.c_2(-1203823369, chainError3, false);
    }
}

/*
 * Holds four D0.c_2 instances and one D0.ComposableContent, all created once at class
 * initialization from fixed integer keys and ChainError values.
 */
package app.ui;

public abstract class ComposableSingletons2 {
    public static final D0.c_2 lambda0;
    public static final D0.c_2 lambda1;
    public static final D0.c_2 lambda2;
    public static final D0.c_2 lambda3;
    /**
     * ImportScreenBody passes lambda0 as the content of its test-all action.
     */
    public static final D0.ComposableContent emptyContent = new D0.ComposableContent(-1871364421, ChainError.healthEmpty, false);

    static {
        ChainError chainError = ChainError.singletons2Lambda0;
        lambda0 = new D0.c_2(6725229, chainError, false);
        ChainError chainError2 = ChainError.singletons2Lambda1;
        lambda1 = new D0.c_2(2058287533, chainError2, false);
        ChainError chainError3 = ChainError.singletons2Lambda2;
        lambda2 = new D0.c_2(1678103073, chainError3, false);
        ChainError chainError4 = ChainError.singletons2Lambda3;
        lambda3 = new D0.c_2(-556941726, chainError4, false);
    }
}

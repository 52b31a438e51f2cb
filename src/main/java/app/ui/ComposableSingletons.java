/*
 * Holds six D0.c_2 and two D0.ComposableContent instances, each built from an integer key, one
 * ChainError value and false. The integer keys are fixed and are passed through unchanged.
 */
package app.ui;

/**
 * Each shared lambda is built once, when the class initializes, and reused by every caller.
 * All of them wrap ChainError values.
 */
public abstract class ComposableSingletons {
    public static final D0.c_2 lambda0;
    public static final D0.c_2 lambda1;
    public static final D0.c_2 lambda2;
    public static final D0.c_2 lambda3;
    public static final D0.c_2 lambda4;
    public static final D0.c_2 lambda5;
    /**
     * Static field initializers and the static block run in textual order, so these two fields are
     * set before the six lambdas below.
     */
    public static final D0.ComposableContent deleteButtonLabel = new D0.ComposableContent(-1403557203, ChainError.deleteLabel, false);
    public static final D0.ComposableContent dropdownIcon = new D0.ComposableContent(1231009432, ChainError.dropdownIcon, false);

    static {
        ChainError chainError = ChainError.singletonsLambda0;
        lambda0 = new D0.c_2(599696143, chainError, false);
        ChainError chainError2 = ChainError.singletonsLambda1;
        lambda1 = new D0.c_2(-106276701, chainError2, false);
        ChainError chainError3 = ChainError.singletonsLambda2;
        lambda2 = new D0.c_2(365475625, chainError3, false);
        ChainError chainError4 = ChainError.singletonsLambda3;
        lambda3 = new D0.c_2(837815271, chainError4, false);
        lambda4 = new D0.c_2(-809791851, ChainError.singletonsLambda4, false);
        ChainError chainError5 = ChainError.singletonsLambda5;
        lambda5 = new D0.c_2(2101929715, chainError5, false);
    }
}

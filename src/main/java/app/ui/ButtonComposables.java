package app.ui;

public abstract class ButtonComposables {
    /**
     * Single shared instance, built once when the class loads, wrapping a ChainError label.
     */
    public static final D0.c_2 defaultButtonContent = new D0.c_2(-1104540111, ChainError.doneLabel, false);
    public static final D0.c_2 headerIconContent = new D0.c_2(-1296327401, ChainError.closeIcon, false);
    public static final D0.c_2 saveButtonContent = new D0.c_2(1911240102, ChainError.saveImageLabel, false);
    public static final D0.c_2 shareButtonContent = new D0.c_2(-2012853779, ChainError.shareLabel, false);
}

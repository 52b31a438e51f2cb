package app.ui;

public abstract class ButtonComposables {
    /**
     * Single shared instance, built once when the class loads, wrapping a ChainError label.
     */
    public static final D0.ComposableContent defaultButtonContent = new D0.ComposableContent(-1104540111, ChainError.doneLabel, false);
    public static final D0.ComposableContent headerIconContent = new D0.ComposableContent(-1296327401, ChainError.closeIcon, false);
    public static final D0.ComposableContent saveButtonContent = new D0.ComposableContent(1911240102, ChainError.saveImageLabel, false);
    public static final D0.ComposableContent shareButtonContent = new D0.ComposableContent(-2012853779, ChainError.shareLabel, false);
}

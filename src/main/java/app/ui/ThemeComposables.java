package app.ui;

public abstract class ThemeComposables {
    /**
     * Single shared instance, built once when the class loads, wrapping a ChainError label.
     */
    public static final D0.ComposableContent defaultContent = new D0.ComposableContent(-323164555, ChainError.doneLabel, false);
    public static final D0.ComposableContent overlayButtonContent = new D0.ComposableContent(-1519402513, ChainError.doneLabel, false);
}

package app.ui;

public abstract class ThemeComposables {
    /**
     * Single shared instance, built once when the class loads, wrapping a ChainError label.
     */
    public static final D0.c_2 defaultContent = new D0.c_2(-323164555, ChainError.doneLabel, false);
    public static final D0.c_2 overlayButtonContent = new D0.c_2(-1519402513, ChainError.doneLabel, false);
}

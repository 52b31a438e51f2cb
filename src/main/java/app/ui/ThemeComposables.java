package app.ui;

public abstract class ThemeComposables {
    /**
     * Single shared instance, built once when the class loads, wrapping SyncStore.themeContent.
     */
    public static final D0.c_2 defaultContent = new D0.c_2(-323164555, SyncStore.themeContent, false);
}

package app.ui;

public abstract class ButtonComposables {
    /**
     * Single shared instance, built once when the class loads, wrapping SyncStore.buttonContent.
     */
    public static final D0.c_2 defaultButtonContent = new D0.c_2(-1104540111, SyncStore.buttonContent, false);
}

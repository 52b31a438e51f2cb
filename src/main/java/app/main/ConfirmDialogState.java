package app.main;

/** A confirmation request: title, message and the callback run on the answer. */
public final class ConfirmDialogState {

    /**
     * There is no equals override, so two states are equal only when they are the same instance.
     */
    public ConfirmDialogState(UiText title, UiText message, kotlin.jvm.functions.Function1 onConfirm) {
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    public final UiText title;
    public final UiText message;
    public final kotlin.jvm.functions.Function1 onConfirm;
}

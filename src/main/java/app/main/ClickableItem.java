package app.main;

// An int value paired with a click action.
public final class ClickableItem {
    /**
     * Stored as given; no range check is made on the int.
     */
    public final int iconRes;
    public final kotlin.jvm.functions.Function0 onClick;

    public ClickableItem(int iconRes, kotlin.jvm.functions.Function0 onClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}

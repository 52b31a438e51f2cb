package app.main;

// An int value paired with a click action.
public final class ClickableItem {
    /**
     * Stored as given; no range check is made on the int.
     */
    public final int iconRes;
    public final B4.a_2 onClick;

    public ClickableItem(int iconRes, B4.a_2 onClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.iconRes = iconRes;
        this.onClick = onClick;
    }
}

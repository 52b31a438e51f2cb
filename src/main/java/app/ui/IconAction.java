package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IconAction {
    public final U0.f_2 icon;
    public final int labelRes;
    public final long colorValue;
    public final Function0 onClick;

    /**
     * Both references are stored as given. labelRes and colorValue are plain values and are never
     * passed to Intrinsics.checkNotNullParameter.
     */
    public IconAction(U0.f_2 icon, int i, long j, Function0 function0) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        this.icon = icon;
        this.labelRes = i;
        this.colorValue = j;
        this.onClick = function0;
    }
}

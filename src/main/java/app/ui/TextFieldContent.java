/*
 * Holds every argument of one AppHelpers.ClickablePreference call and replays it when invoked as a
 * two-argument function. The first argument is the composer, the second is unboxed and dropped,
 * and the stored fields go back in their original order.
 */
package app.ui;

import app.main.ItemPosition;
import app.main.MenuItem2;
import app.rules.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements B4.Invoke2 {
    public final String text;
    public final String hint;
    public final Integer iconRes;
    public final boolean enabled;
    public final boolean singleLine;
    public final kotlin.jvm.functions.Function0 onValueChange;
    public final ItemPosition colors;
    public final MenuItem2[] actions;
    public final boolean readOnly;
    public final int changedFlags;
    public final int changedFlags2;

    public TextFieldContent(String str, String str2, Integer num, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, ItemPosition itemPosition, MenuItem2[] menuItem2Arr, boolean z3, int i, int i2) {
        this.text = str;
        this.hint = str2;
        this.iconRes = num;
        this.enabled = z;
        this.singleLine = z2;
        this.onValueChange = function0;
        this.colors = itemPosition;
        this.actions = menuItem2Arr;
        this.readOnly = z3;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first flags word gets its lowest bit set and goes through b0, so changedFlags 8
        // goes in as 9. changedFlags2 is passed raw, unlike ActionChipContent, which sends both
        // words through b0.
        AppHelpers.ClickablePreference(this.text, this.hint, this.iconRes, this.enabled, this.singleLine, this.onValueChange, this.colors, this.actions, this.readOnly, (v0.o_2) obj, v0.d_2.b0(this.changedFlags | 1), this.changedFlags2);
        return Unit.INSTANCE;
    }
}

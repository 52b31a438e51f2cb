/*
 * Captures every argument of one AppHelpers.SubscriptionItem call so that the call can be replayed
 * later as a two-argument function. The constructor only stores values. invoke takes the composer
 * as its first argument, unboxes and discards the second, then passes all stored fields back to
 * SubscriptionItem in their original order.
 */
package app.ui;

import app.config.Node;
import app.main.ItemPosition;
import app.main.MenuItem2;
import app.rules.AppHelpers;
import app.rules.FailReason;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionChipContent implements B4.Invoke2 {
    public final Node node;
    public final boolean enabled;
    public final boolean secondary;
    public final kotlin.jvm.functions.Function0 onPrimaryClick;
    public final ItemPosition colors;
    public final boolean hasIcon;
    public final MenuItem2[] actions;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    public final FailReason icon;
    public final Integer labelRes;
    public final boolean expanded;
    public final String label;
    public final B4.f_2 modifier;
    public final boolean selected;
    public final int changedFlags;
    public final int flags;
    public final int changedFlags2;

    /**
     * The boolean parameters map by position, not by field declaration order: z is enabled, z2
     * selected, z3 secondary, z4 hasIcon and z5 expanded. i, i2 and i3 go to changedFlags,
     * changedFlags2 and flags.
     */
    public ActionChipContent(Node node, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, ItemPosition itemPosition, boolean z3, MenuItem2[] menuItem2Arr, boolean z4, kotlin.jvm.functions.Function0 function02, FailReason failReason, Integer num, boolean z5, String str, B4.f_2 function3, int i, int i2, int i3) {
        this.node = node;
        this.enabled = z;
        this.selected = z2;
        this.onPrimaryClick = function0;
        this.colors = itemPosition;
        this.secondary = z3;
        this.actions = menuItem2Arr;
        this.hasIcon = z4;
        this.onSecondaryClick = function02;
        this.icon = failReason;
        this.labelRes = num;
        this.expanded = z5;
        this.label = str;
        this.modifier = function3;
        this.changedFlags = i;
        this.changedFlags2 = i2;
        this.flags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first flags word gets its lowest bit set before going through b0, so
        // changedFlags 6 is passed as 7. changedFlags2 goes through b0 unchanged, and flags is
        // passed raw.
        AppHelpers.SubscriptionItem(this.node, this.enabled, this.selected, this.onPrimaryClick, this.colors, this.secondary, this.actions, this.hasIcon, this.onSecondaryClick, this.icon, this.labelRes, this.expanded, this.label, this.modifier, (v0.o_2) obj, v0.d_2.b0(this.changedFlags | 1), v0.d_2.b0(this.changedFlags2), this.flags);
        return Unit.INSTANCE;
    }
}

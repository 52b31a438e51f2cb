/*
 * Defers one NodeRow call as a two-argument composable callback. Every argument is stored at
 * construction, and invoke replays them into UiUtils.NodeRow together with the composer it
 * receives.
 */
package app.session;

import kotlin.jvm.functions.Function0;
import B4.Function2;
import app.ui.compose.UiUtils;
import kotlin.Unit;

public final class NodeRowContent implements B4.Invoke2 {
    public final int $changed;
    public final int $default;
    public final long color;
    public final M0.o_2 modifier;
    public final Function0 onClick;
    public final boolean selected;
    public final Integer iconRes;
    public final String subtitle;
    public final String title;

    public NodeRowContent(Integer num, String str, String str2, long j, boolean z, Function0 function0, M0.o_2 modifier, int i, int i2) {
        this.iconRes = num;
        this.title = str;
        this.subtitle = str2;
        this.color = j;
        this.selected = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 1 set before conversion, for example 6 becomes 7. $default is
        // passed through unchanged.
        int changedFlags = v0.d_2.b0(this.$changed | 1);
        M0.o_2 modifier = this.modifier;
        int i = this.$default;
        UiUtils.NodeRow(this.iconRes, this.title, this.subtitle, this.color, this.selected, (kotlin.jvm.functions.Function0) (Object) this.onClick, modifier, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}

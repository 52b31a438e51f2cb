/*
 * Captures the arguments of one CursorUtil.render call so it can be replayed as a two-argument
 * function that receives an s0.o_2 and an Integer.
 */
package app.group.screens;

import java.util.List;

import app.geo.places.CursorUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int changed;
    public final Integer count;
    public final Function1 content;
    public final boolean enabled;
    public final List items;
    public final int mode;

    public ContentWrapper(int i, Integer num, List list, boolean z, Function1 function1, int i2) {
        this.mode = i;
        this.count = num;
        this.items = list;
        this.enabled = z;
        this.content = function1;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.o_2 composer = (s0.o_2) obj;
        ((Integer) obj2).getClass();
        // Only the captured flags, with bit 0 set, reach render; the incoming Integer is merely
        // null-checked by the dereference above.
        int updateChangedFlags = s0.d_2.b0(this.changed | 1);
        CursorUtil.render(this.mode, this.count, this.items, this.enabled, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

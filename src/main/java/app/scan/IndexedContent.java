/*
 * Redraws one CircleDrawer element by index: i requires an Integer p1 but ignores it, and passes
 * the stored flags with bit 0 set through s0.d_2.b0 to CircleDrawer.drawAt.
 */
package app.scan;

import app.places.CircleDrawer;

public final class IndexedContent implements y4.e_2 {
    public final int index;
    public final int flags;

    public IndexedContent(int index, int flags) {
        this.index = index;
        this.flags = flags;
    }

    @Override // y4.e_2
    public final Object i(Object p0, Object p1) {
        s0.o_2 composer = (s0.o_2) p0;
        ((Integer) p1).intValue();
        int updatedFlags = s0.d_2.b0(this.flags | 1);
        CircleDrawer.drawAt(this.index, updatedFlags, composer);
        return k4.p_2.a;
    }
}

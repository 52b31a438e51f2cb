/*
 * Forwards a stored ProbeResult, PlaceItem, list, action and flags to CircleDrawer.draw when
 * invoked with a composer; all three kind branches make the identical call, so kind does not
 * change the output.
 */
package app.scan;

import java.util.List;

import app.geo.places.PlaceItem;
import app.main.ProbeResult;
import app.places.CircleDrawer;

public final class ForwardingContent implements y4.e_2 {
    public final int kind;
    public final ProbeResult state;
    public final PlaceItem nodeList;
    public final List items;
    public final y4.a_2 onAction;
    public final int flags;

    public ForwardingContent(ProbeResult probeResult, PlaceItem placeItem, List list, y4.a_2 action, int flags, int kind) {
        this.kind = kind;
        this.state = probeResult;
        this.nodeList = placeItem;
        this.items = list;
        this.onAction = action;
        this.flags = flags;
    }

    @Override // y4.e_2
    public final Object i(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                // p1 must be a non-null Integer: the cast and unboxing on the next line throw
                // otherwise, though its value is ignored.
                s0.o_2 composer = (s0.o_2) p0;
                ((Integer) p1).intValue();
                // Bit 0 of the stored flags is forced on before s0.d_2.b0, so flags 4 becomes 5
                // and flags 5 stays 5.
                int updatedFlags = s0.d_2.b0(this.flags | 1);
                CircleDrawer.draw(this.state, this.nodeList, this.items, this.onAction, composer, updatedFlags);
                return k4.p_2.a;
            case 1:
                s0.o_2 composer2 = (s0.o_2) p0;
                ((Integer) p1).intValue();
                int updatedFlags2 = s0.d_2.b0(this.flags | 1);
                CircleDrawer.draw(this.state, this.nodeList, this.items, this.onAction, composer2, updatedFlags2);
                return k4.p_2.a;
            default:
                s0.o_2 composer3 = (s0.o_2) p0;
                ((Integer) p1).intValue();
                int updatedFlags3 = s0.d_2.b0(this.flags | 1);
                CircleDrawer.draw(this.state, this.nodeList, this.items, this.onAction, composer3, updatedFlags3);
                return k4.p_2.a;
        }
    }
}

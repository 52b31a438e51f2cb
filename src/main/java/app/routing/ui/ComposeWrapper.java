package app.routing.ui;

import app.config.Node;
import app.group.ProxyGroupScreens;
import app.proxy2.Latency;
import app.proxy2.SpeedTestScreens;

/**
 * Each constructor fixes both variant and what item holds: a B4.f_2 for 0, a Node for 1, a Latency
 * for 2. The casts in i rely on that pairing.
 */
public final class ComposeWrapper implements B4.e_2 {
    public final B4.a_2 action;
    public final boolean flag;
    public final int variant;
    public final Object item;
    public final int changed;

    public ComposeWrapper(Node node, boolean flag, B4.a_2 action, int i) {
        this.variant = 1;
        this.item = node;
        this.flag = flag;
        this.action = action;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The second argument is only unboxed, so null throws NullPointerException; its
                // value is unused.
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                // Every branch ORs 1 into changed before passing it through v0.d_2.b0.
                int updatedChanged = v0.d_2.b0(this.changed | 1);
                RoutingScreensKt.ToggleSection(this.flag, this.action, (B4.f_2) this.item, composer, updatedChanged);
                return n4.p_2.a;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int i = this.changed | 1;
                boolean z = this.flag;
                // Argument order differs by target: NodeRow takes the flag before the action,
                // LatencyCard after it.
                ProxyGroupScreens.NodeRow((Node) this.item, z, this.action, composer2, v0.d_2.b0(i));
                return n4.p_2.a;
            default:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).intValue();
                int i3 = this.changed | 1;
                boolean z2 = this.flag;
                SpeedTestScreens.LatencyCard((Latency) this.item, this.action, z2, composer3, v0.d_2.b0(i3));
                return n4.p_2.a;
        }
    }

    public ComposeWrapper(boolean flag, B4.a_2 action, B4.f_2 content, int i) {
        this.variant = 0;
        this.flag = flag;
        this.action = action;
        this.item = content;
        this.changed = i;
    }

    public ComposeWrapper(Latency latency, B4.a_2 action, boolean z, int i) {
        this.variant = 2;
        this.item = latency;
        this.action = action;
        this.flag = z;
        this.changed = i;
    }
}

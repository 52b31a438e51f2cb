// Stand-in for Compose (ui focus), mapping A: focus helpers (o the state of an event node; A invalidates a target).
package M0;

public final class d_2 {
    public static r_2 o(c_2 node) {
        return node.state;
    }

    public static void A(s_2 target) {
        target.B0();
    }
}

// Stand-in for Compose (ui node), mapping A: DelegatableNodeKt (t: the coordinator of a node).
package g1;

public final class f_2 {
    public static c0_2 t(p_2 node, int kind) {
        return new c0_2();
    }
}

// Stand-in for Compose (ui platform), mapping A: semantics helpers (x: the node is visible, not hidden by its config).
package h1;

public final class L_2 {
    private L_2() {}

    public static boolean x(n1.o_2 node) {
        return !node.d.P.containsKey(n1.r_2.i);
    }
}

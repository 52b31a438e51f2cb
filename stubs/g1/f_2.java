// Stand-in for Compose (ui node), mapping A: DelegatableNodeKt (t: the coordinator of a node).
package g1;

public final class f_2 {
    /** adds the children of a node to the stack */
    public static void b(x0.d_2 stack, H0.p_2 node) {
        if (node.U != null) stack.b(node.U);
    }

    /** pops the last node of the stack */
    public static H0.p_2 f(x0.d_2 stack) {
        return stack.R == 0 ? null : (H0.p_2) stack.o(stack.R - 1);
    }

    public static c0_2 t(p_2 node, int kind) {
        // This stub returns a new coordinator on each call, whereas Compose returns the node's
        // own.
        return new c0_2();
    }
}

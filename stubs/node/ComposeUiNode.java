// Stand-in for Compose, mapping A: ComposeUiNode under a readable name.
package node;

public final class ComposeUiNode {
    public static final g1.k_2 Companion = g1.k_2.N, COMPANION = Companion;
    public static final g1.i Constructor = g1.j_2.b;
}

// Stand-in for Compose, mapping A: ComposeUiNode under a readable name.
package app.node;

public final class ComposeUiNode {
    public static final g1.k_2 CONSTRUCTOR = g1.k_2.N, Companion = CONSTRUCTOR;
}

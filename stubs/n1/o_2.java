// Stand-in for Compose (ui semantics), mapping A: SemanticsNode (nothing is laid out: no children).
package n1;

public class o_2 {
    public final j_2 d;
    public final Object outerNode;
    public final boolean mergingEnabled;
    public final g1.E_2 layoutNode;

    public o_2() {
        this(null, false, null, new j_2());
    }

    public o_2(H0.p_2 outerNode, boolean mergingEnabled, g1.E_2 layoutNode, j_2 config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.d = config;
    }

    /**
     * Always empty here; Compose's SemanticsNode lists its children.
     */
    public java.util.List g(boolean includeReplaced, boolean includeFakes, boolean unmerged) {
        return java.util.Collections.emptyList();
    }

    public g1.c0_2 c() {
        return new g1.c0_2();
    }
}

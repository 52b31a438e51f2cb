// Stand-in for Compose (ui semantics), mapping A: SemanticsNode (nothing is laid out: no children).
package n1;

public class o_2 {
    public final j_2 d = new j_2();

    public java.util.List g(boolean includeReplaced, boolean includeFakes, boolean unmerged) {
        return java.util.Collections.emptyList();
    }

    public g1.c0_2 c() {
        return new g1.c0_2();
    }
}

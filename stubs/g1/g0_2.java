// Stand-in for Compose (ui node), mapping A: the depth comparator of layout nodes.
package g1;

public class g0_2 implements java.util.Comparator<E_2> {
    public final int kind;

    public g0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(E_2 a, E_2 b) {
        // Equal depths compare equal here, unlike Compose, so a TreeSet keeps only one node per
        // depth.
        return Integer.compare(a.depth, b.depth);
    }
}

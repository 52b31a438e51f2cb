// Stand-in for Compose (ui node), mapping A: DepthSortedSet of layout nodes.
package g1;

public class t0_2 extends java.util.TreeSet<E_2> {
    public t0_2(g0_2 comparator) {
        super(comparator);
    }
}

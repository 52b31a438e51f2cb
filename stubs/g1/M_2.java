// Stand-in for Compose (ui node), mapping A: LayoutNodeLayoutDelegate (c layout state, d and e pending measure/layout flags).
package g1;

public class M_2 {
    public int c = 5;
    public boolean d, e;
}

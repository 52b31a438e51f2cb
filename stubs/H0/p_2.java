// Stand-in for Compose (ui), mapping A: Modifier.Node (P the node itself, U the child, R the kind
// set, S the kinds of the children, b0 attached).
package H0;

public class p_2 {
    public p_2 P = this;
    public p_2 U;
    public int R, S;
    public boolean b0;
}

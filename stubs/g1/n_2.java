// Stand-in for Compose (ui node), mapping A: DelegatingNode (d0 its first delegate).
package g1;

public class n_2 extends H0.p_2 {
    public H0.p_2 d0;
}

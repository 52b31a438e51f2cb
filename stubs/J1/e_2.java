// Stands in for ConstraintLayout's ConstraintWidgetContainer (obfuscated): q0 its children, b0/c0 the minimum
// size, t0 the pass, s0 its dependency graph (b: dirty), U() lays it out.
package J1;

public class e_2 extends d_2 {
    public static final class Graph {
        public boolean b;
    }

    public final java.util.ArrayList q0 = new java.util.ArrayList();
    public final Graph s0 = new Graph();
    public int b0;
    public int c0;
    public int t0;

    /**
     * Empty in this stub, whereas ConstraintLayout's container lays out its children here.
     */
    public void U() {
    }
}

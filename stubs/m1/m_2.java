// Stand-in for Compose (ui scroll capture), mapping A: ScrollCaptureCandidate (node, depth, viewport bounds, coordinates).
package m1;

public final class m_2 {
    public final n1.o_2 node;
    public final int depth;
    public final B1.i viewportBoundsInWindow;
    public final g1.c0_2 coordinates;

    public m_2(n1.o_2 node, int depth, B1.i viewportBoundsInWindow, g1.c0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }
}

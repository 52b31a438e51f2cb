// Stand-in for a Compose drawing helper merged into mapping A's v1.d_2: b draws a soft round glow (colour, centre,
// radius, alpha) on the draw scope; nothing is drawn here.
package v1;

public final class d_2 {
    private d_2() {}

    public static void b(Q0.d_2 drawScope, long color, long center, float radius, float alpha) {
    }
}

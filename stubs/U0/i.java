// Stand-in for Compose (ui graphics vector), mapping A: a path node (an arc: radii, rotation, large-arc and sweep flags, end point).
package U0;

public class i extends j_2 {
    public final boolean largeArc, sweep;

    public i(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
        super(rx, ry, rotation, x, y);
        this.largeArc = largeArc;
        this.sweep = sweep;
    }
}

// Stand-in for Compose (ui graphics drawscope), mapping A: Stroke under its readable name.
package Q0;

public class Stroke extends h_2 {
    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}

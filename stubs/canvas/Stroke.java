// Stand-in for Compose (ui graphics drawscope), mapping A: Stroke under the readable name canvas.Stroke
// (width, miter, cap, join, path effect; the int is the default mask).
package canvas;

public class Stroke extends Q0.Stroke {
    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        super(width, miter, cap, join, pathEffect, mask);
    }
}

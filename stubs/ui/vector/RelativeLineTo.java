// Stand-in for Compose, mapping A: a path node under a readable name.
package ui.vector;

public class RelativeLineTo extends U0.u_2 {
    public RelativeLineTo(float x, float y) {
        super(x, y);
    }
}

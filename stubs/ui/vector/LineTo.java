// Stand-in for Compose, mapping A: a path node under a readable name.
package ui.vector;

public class LineTo extends U0.n_2 {
    public LineTo(float x, float y) {
        super(x, y);
    }
}

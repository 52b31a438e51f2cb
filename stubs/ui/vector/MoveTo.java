// Stand-in for Compose, mapping A: a path node under a readable name.
package ui.vector;

public class MoveTo extends U0.m_2 {
    public MoveTo(float x, float y) {
        super(x, y);
    }
}

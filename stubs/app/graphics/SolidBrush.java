// Stand-in for Compose, mapping A: SolidColor under a readable name.
package app.graphics;

public class SolidBrush extends O0.W_2 {
    public SolidBrush(long color) {
        super(color);
    }
}

// Stand-in for Compose, mapping A: SolidColor under a readable name.
package ui.graphics;

public class SolidColor extends O0.W_2 {
    public SolidColor(long color) {
        super(color);
    }
}

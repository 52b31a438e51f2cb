// Stand-in for Compose, mapping A: Arrangement.spacedBy under a readable name.
package layout;

public class SpacedBy extends e0.h_2 {
    public SpacedBy(float space) {
        super(space);
    }
}

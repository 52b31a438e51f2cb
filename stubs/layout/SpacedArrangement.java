// Stand-in for Compose, mapping A: Arrangement.spacedBy under a readable name.
package layout;

public class SpacedArrangement extends e0.h_2 {
    public SpacedArrangement(float space) {
        super(space);
    }
}

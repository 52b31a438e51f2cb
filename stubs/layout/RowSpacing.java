// Stand-in for Compose, mapping A: Arrangement.spacedBy under a readable name.
package layout;

public class RowSpacing extends e0.h_2 {
    public RowSpacing(float space) {
        super(space);
    }
}

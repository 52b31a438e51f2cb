// Stand-in for Compose, mapping A: Arrangement.spacedBy under a readable name.
package layout;

public class MeasureSpec extends e0.h_2 {
    public MeasureSpec(float space) {
        super(space);
    }
}

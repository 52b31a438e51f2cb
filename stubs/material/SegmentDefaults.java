// Stand-in for Compose, mapping A: SegmentedButtonDefaults under a readable name.
package material;

public class SegmentDefaults extends androidx.compose.material3.MaterialNames {
    public static final SegmentDefaults INSTANCE = new SegmentDefaults();
}

// Stand-in for Compose, mapping A: SegmentedButtonDefaults under a readable name.
package material;

public class SegmentedButtonDefaults extends androidx.compose.material3.MaterialNames {
    public static final SegmentedButtonDefaults INSTANCE = new SegmentedButtonDefaults();
}

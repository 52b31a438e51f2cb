// Stand-in for Compose, mapping A: SingleChoiceSegmentedButtonRowScope under a readable name.
package material;

public interface SegmentedButtonRowScope extends e0.n0_2 {
}

// Stand-in for Compose (material3), mapping A: SingleChoiceSegmentedButtonRowScope.
package s0;

public interface x2_2 extends material.SegmentedButtonRowScope, material.SingleChoiceSegmentedButtonRowScope {
    x2_2 INSTANCE = new x2_2() { };
}

// Stand-in for Compose (material3), mapping A: SingleChoiceSegmentedButtonRowScope.
package s0;

public interface x2_2 extends e0.n0_2 {
    x2_2 INSTANCE = new x2_2() { };
}

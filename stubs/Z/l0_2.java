// Stand-in for Compose (animation), mapping A: Transition (j its child transitions).
package Z;

public class l0_2 {
    public final F0.v_2 j = new F0.v_2();
}

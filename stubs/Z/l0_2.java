// Stand-in for Compose (animation), mapping A: Transition (j its child transitions).
package Z;

public class l0_2 {
    public final x0.d_2 j = new x0.d_2(new Object[16]);
}

// Stand-in for Compose (animation), mapping A: Transition.TransitionAnimationState.
package Z;

public class f0_2 extends G_2 {
    public f0_2(Object value) {
        super(value);
    }
}

// Stand-in for Compose (animation), mapping A: the block that runs a transition's animations (nothing animates here).
package Z;

public final class j0_2 implements kotlin.jvm.functions.Function2 {
    public final l0_2 transition;

    public j0_2(l0_2 transition, Object continuation) {
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

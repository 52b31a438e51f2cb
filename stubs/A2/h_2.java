// Stand-in for Glance, mapping A: the restart block of a Glance column (compositions here run from the root).
package A2;

public final class h_2 implements kotlin.jvm.functions.Function2 {
    public h_2(Object modifier, int horizontal, int vertical, Object content, int changed, int mask) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // This recomposes nothing, unlike Compose's restart lambda, which runs the column again.
        return kotlin.Unit.INSTANCE;
    }
}

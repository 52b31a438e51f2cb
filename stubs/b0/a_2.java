// Stand-in for Compose (foundation), mapping A: a restart block (compositions here run from the root).
package b0;

public final class a_2 implements kotlin.jvm.functions.Function2 {
    public a_2(Object state, Object onClick, Object modifier, Object contentPadding, int changed, int kind) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}

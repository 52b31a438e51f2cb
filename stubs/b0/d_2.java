// Stand-in for Compose (foundation), mapping A: a pointer-input block (no pointer events arrive here).
package b0;

public final class d_2 implements kotlin.jvm.functions.Function2 {
    public d_2(n_2 state, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}

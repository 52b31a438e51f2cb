// Stand-in for an R8-merged restart lambda (obfuscated Y.h_2) of a pull-to-refresh content composable. The composer
// stand-in recomposes from the root and never runs a restart block, so this one only holds the call's arguments.
package Y;

public final class h_2 implements B4.e_2 {
    public final Object[] arguments;

    public h_2(b0.n_2 state, kotlin.jvm.functions.Function0 onClick, Z.n0_2 contentPadding, H0.q_2 modifier, boolean handleGestures, D0.c_2 content, int changed) {
        this.arguments = new Object[] {state, onClick, contentPadding, modifier, handleGestures, content, changed};
    }

    @Override
    public Object i(Object composer, Object changed) {
        // Compose's restart lambda would call the composable again, but this one only returns
        // Unit.
        return kotlin.Unit.INSTANCE;
    }
}

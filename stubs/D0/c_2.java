// Stand-in for Compose (runtime), mapping A: ComposableLambdaImpl, a composable lambda that runs
// the block it wraps (a Function2, 3 or 4 whose last two arguments are the composer and flags). Kotlin
// callers may take it as a () -> Unit or (scope) -> Unit content: then it runs with the current composer.
package D0;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class c_2 implements B4.e_2, B4.f_2, B4.g_2, kotlin.jvm.functions.Function0<Object>, kotlin.jvm.functions.Function1<Object, Object> {
    public final int key;
    public Object block;
    public final boolean tracked;

    public c_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    @Override
    public Object i(Object composer, Object changed) {
        // Unlike Compose's ComposableLambdaImpl, no restart group is started and no read of this
        // lambda is tracked; the block runs directly with the flags passed in.
        return ((Function2) block).invoke(composer, changed);
    }

    @Override
    public Object h(Object p1, Object composer, Object changed) {
        return ((Function3) block).invoke(p1, composer, changed);
    }

    @Override
    public Object g(Object p1, Object p2, Object composer, Object changed) {
        return ((Function4) block).invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke() {
        return i(v0.Composer.current(), 0);
    }

    @Override
    public Object invoke(Object scope) {
        return h(scope, v0.Composer.current(), 0);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return i(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return h(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return g(p1, p2, composer, changed);
    }
}

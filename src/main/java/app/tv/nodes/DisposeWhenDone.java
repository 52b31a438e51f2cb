/*
 * Two-argument B4.e_2 callback tied to one pageState. i hands its scope and continuation to a,
 * which makes a new DisposeWhenDone holding the same pageState and stores the scope in it. e then
 * passes its incoming result to B.d_2.V and calls pageState.b().
 */
package app.tv.nodes;

public final class DisposeWhenDone extends u4.i implements B4.e_2 {
    public Object scope;
    public final M0.o_2 pageState;

    public DisposeWhenDone(M0.o_2 pageState, s4.c_2 continuation) {
        super(2, continuation);
        this.pageState = pageState;
    }

    @Override
    public final s4.c_2 a(Object value, s4.c_2 continuation) {
        DisposeWhenDone disposeWhenDone = new DisposeWhenDone(this.pageState, continuation);
        disposeWhenDone.scope = value;
        return disposeWhenDone;
    }

    @Override
    public final Object e(Object result) {
        B.d_2.V(result);
        M4.C_2 coroutineScope = (M4.C_2) this.scope;
        M0.o_2 pageState = this.pageState;
        try {
            // A Throwable from pageState.b() is passed to B.d_2.y instead of leaving e, so control
            // always reaches the single return below.
            pageState.b();
        } catch (Throwable th) {
            B.d_2.y(th);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scopeArg, Object continuationArg) {
        // Each call builds a fresh instance bound to the given scope and runs e at once with
        // kotlin.Unit.INSTANCE, so the result is always kotlin.Unit.INSTANCE.
        DisposeWhenDone disposeWhenDone = (DisposeWhenDone) a((M4.C_2) scopeArg, (s4.c_2) continuationArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        disposeWhenDone.e(unit);
        return unit;
    }
}

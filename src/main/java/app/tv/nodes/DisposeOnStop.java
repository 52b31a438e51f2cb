package app.tv.nodes;

/**
 * Runs pageState.b() once per invocation. Throwables are caught and passed to B.d_2.y, and the
 * result is kotlin.Unit.INSTANCE either way.
 */
public final class DisposeOnStop extends u4.i implements B4.e_2 {
    public Object scope;
    public final M0.o_2 pageState;

    public DisposeOnStop(M0.o_2 pageState, s4.c_2 continuation) {
        super(2, continuation);
        this.pageState = pageState;
    }

    @Override
    public final s4.c_2 a(Object value, s4.c_2 continuation) {
        DisposeOnStop disposeOnStop = new DisposeOnStop(this.pageState, continuation);
        disposeOnStop.scope = value;
        return disposeOnStop;
    }

    @Override
    public final Object e(Object result) {
        B.d_2.V(result);
        M4.C_2 coroutineScope = (M4.C_2) this.scope;
        M0.o_2 pageState = this.pageState;
        try {
            pageState.b();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            B.d_2.y(th);
            return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object i(Object scopeArg, Object continuationArg) {
        // A fresh instance is made for the given scope and its body runs right away, returning
        // kotlin.Unit.INSTANCE.
        DisposeOnStop disposeOnStop = (DisposeOnStop) a((M4.C_2) scopeArg, (s4.c_2) continuationArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        disposeOnStop.e(unit);
        return unit;
    }
}

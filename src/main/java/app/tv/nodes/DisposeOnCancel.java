/*
 * Two-argument B4.e_2 callback bound to one pageState. i passes the scope and continuation to a,
 * which builds a new instance with the same pageState and stores the scope in it, and then i runs
 * e on that instance. e hands its incoming result to B.d_2.V before it touches pageState.
 */
package app.tv.nodes;

/**
 * Calls pageState.b() a single time. A Throwable thrown there goes to B.d_2.y, and both paths
 * return kotlin.Unit.INSTANCE.
 */
public final class DisposeOnCancel extends u4.i implements B4.e_2 {
    public Object scope;
    public final M0.o_2 pageState;

    public DisposeOnCancel(M0.o_2 pageState, s4.c_2 continuation) {
        super(2, continuation);
        this.pageState = pageState;
    }

    @Override
    public final s4.c_2 a(Object value, s4.c_2 continuation) {
        // The receiver is never run itself, and each call gets its own instance sharing the same
        // pageState.
        DisposeOnCancel disposeOnCancel = new DisposeOnCancel(this.pageState, continuation);
        disposeOnCancel.scope = value;
        return disposeOnCancel;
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
        DisposeOnCancel disposeOnCancel = (DisposeOnCancel) a((M4.C_2) scopeArg, (s4.c_2) continuationArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        disposeOnCancel.e(unit);
        return unit;
    }
}

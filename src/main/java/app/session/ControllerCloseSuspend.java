/*
 * A two-argument suspend block that calls b() on a held M0.o_2 and discards any Throwable it
 * raises. i creates a fresh copy through a, runs that copy's body once with Unit, and returns
 * Unit.
 */
package app.session;

public final class ControllerCloseSuspend extends u4.i implements B4.e_2 {
    public final M0.o_2 controller;
    public Object scope;

    public ControllerCloseSuspend(M0.o_2 controller, s4.c_2 continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final s4.c_2 a(Object arg1, s4.c_2 arg2) {
        // Each invocation gets its own instance, so the scope stored in one run is never seen by
        // another.
        ControllerCloseSuspend suspend = new ControllerCloseSuspend(this.controller, arg2);
        suspend.scope = arg1;
        return suspend;
    }

    @Override
    public final Object e(Object arg1) {
        // A failed resume value is rethrown here, before the controller is touched.
        kotlin.ResultKt.throwOnFailure(arg1);
        M0.o_2 controller2 = this.controller;
        // Any failure from b() goes to kotlin.Result.Failure and is never rethrown, so this coroutine always
        // completes with p_2.a.
        try {
            controller2.b();
        } catch (Throwable error) {
            new kotlin.Result.Failure(error);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object arg2, Object arg3) {
        // The value returned by e is ignored; i always hands back Unit.
        ControllerCloseSuspend suspend = (ControllerCloseSuspend) a((M4.C_2) arg2, (s4.c_2) arg3);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        suspend.e(unit);
        return unit;
    }
}

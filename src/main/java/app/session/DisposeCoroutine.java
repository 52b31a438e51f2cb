/*
 * Wraps one call to b() on the held M0.o_2 value in a two-argument suspend lambda that finishes
 * without suspending. invoke builds a fresh copy through create, runs invokeSuspend on it at once
 * and returns Unit. i forwards to invoke, so both entry points behave the same.
 */
package app.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DisposeCoroutine extends SuspendLambda implements B4.e_2, Function2<Object, Object, Object> {
    @Override
    public final Object i(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    public Object coroutineScope;
    public final M0.o_2 focusRequester;

    public DisposeCoroutine(M0.o_2 requester, Continuation continuation) {
        super(2, continuation);
        focusRequester = requester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DisposeCoroutine coroutine = new DisposeCoroutine(focusRequester, continuation);
        // The first create argument is kept here so invokeSuspend can read it back as a
        // CoroutineScope.
        coroutine.coroutineScope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw ClassCastException.
        DisposeCoroutine coroutine = (DisposeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        M0.o_2 requester = focusRequester;
        try {
            // A Throwable from b() is caught and wrapped by createFailure, but the wrapper is not
            // returned, so the result is Unit either way.
            requester.b();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}

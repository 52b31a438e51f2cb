/*
 * Calls b() once on the held M0.o_2 value inside a two-argument suspend lambda that never
 * suspends. invoke builds a fresh instance through create, runs invokeSuspend on it immediately
 * and returns Unit.
 */
package app.session;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReleaseCoroutine extends SuspendLambda implements Function2 {
    public Object coroutineScope;
    public final M0.o_2 focusRequester;

    public ReleaseCoroutine(M0.o_2 requester, Continuation continuation) {
        super(2, continuation);
        focusRequester = requester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReleaseCoroutine coroutine = new ReleaseCoroutine(focusRequester, continuation);
        // The first create argument is stored here, and invokeSuspend casts it back to
        // CoroutineScope.
        coroutine.coroutineScope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine coroutine = (ReleaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, which is not a failure result, so this check passes on that path.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        M0.o_2 requester = focusRequester;
        try {
            // A Throwable from b() is caught and wrapped by createFailure, but the wrapper is not
            // returned, so the coroutine still yields Unit.
            requester.b();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that hands its captured list to ProxyChecks.filterWireguardNodes and returns that
 * result without suspending. create passes the same list reference to each new instance, and
 * invoke runs the body with Unit.
 */
package app.rules;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CopyListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;

    public CopyListContinuation(List list, Continuation continuation) {
        super(2, continuation);
        this.list = list;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new CopyListContinuation(this.list, continuation);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List nodes = this.list;
        return ProxyChecks.filterWireguardNodes(nodes);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((CopyListContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

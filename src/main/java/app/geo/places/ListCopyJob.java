/*
 * Coroutine body that passes the captured node list to NodeProbe.probe and returns its result
 * unchanged. create copies the list reference into each new instance, and invoke starts a fresh
 * copy with Unit, so the body runs once per invocation and never suspends in between.
 */
package app.geo.places;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListCopyJob extends SuspendLambda implements Function2 {
    public final List nodes;

    public ListCopyJob(List nodes, Continuation continuation) {
        super(2, continuation);
        this.nodes = nodes;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListCopyJob(nodes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return NodeProbe.probe(nodes);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ListCopyJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

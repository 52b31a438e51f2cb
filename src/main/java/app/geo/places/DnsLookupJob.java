/*
 * Coroutine body that runs the captured node list through ConfigBuilder.prepareNodes and passes
 * the prepared list to the repository DAO's save, returning whatever save returns. Both inputs
 * live in fields that create copies into each new instance, so every run works on the same
 * repository and list. Any failure passed in from the previous step is rethrown before work
 * starts.
 */
package app.geo.places;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DnsLookupJob extends SuspendLambda implements Function2 {
    public final DataRepository repository;
    public final List nodes;

    public DnsLookupJob(DataRepository repository, List nodes, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.nodes = nodes;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DnsLookupJob(repository, nodes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DataRepository repo = repository;
        List prepared = ConfigBuilder.prepareNodes(nodes);
        return repo.dao.save(prepared);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DnsLookupJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

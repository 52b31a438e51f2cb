/*
 * Combines three inputs into one value as a suspend function of three arguments plus a
 * continuation.
 */
package app.main;

import app.geo.places.Target;
import app.service.ServiceStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

// Picks the started value while the service is started and that value is set,
// otherwise the fallback value.
public final class ValueSelector extends SuspendLambda implements Function4 {
    public ValueSelector(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public ServiceStatus state;
    public Target startedValue;
    public Target fallbackValue;

    @Override
    public final Object invokeSuspend(Object $result) {
        l4.o_2.j0($result);
        // Example: Started with a null started value returns the fallback, and any state other
        // than Started returns the fallback even when the started value is set.
        return state == ServiceStatus.Started && startedValue != null ? startedValue : fallbackValue;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object $completion) {
        // Each invoke makes a fresh instance holding the three cast arguments and runs it at once,
        // so no fields are shared between calls.
        ValueSelector continuation = new ValueSelector(4, (Continuation) $completion);
        continuation.state = (ServiceStatus) p0;
        continuation.startedValue = (Target) p1;
        continuation.fallbackValue = (Target) p2;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }
}

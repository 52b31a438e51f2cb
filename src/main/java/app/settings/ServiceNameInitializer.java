/*
 * Coroutine body that fills a null name state with the service name when the discovered list holds
 * exactly one service. create makes a fresh copy bound to a new continuation, invoke runs that
 * copy with Unit, and invokeSuspend does the work without suspending.
 */
package app.settings;

import android.net.nsd.NsdServiceInfo;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.results.ResultChecks;
import app.runtime.MutableState;
import app.snapshots.ServiceInfoList;
import app.suspend.SuspendLambdaBase;

public final class ServiceNameInitializer extends SuspendLambdaBase implements Function2 {
    public final ServiceInfoList $list;
    public final MutableState $nameState;

    public ServiceNameInitializer(ServiceInfoList serviceInfoList, MutableState mutableState, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape that invoke receives.
        super(2, continuation);
        this.$list = serviceInfoList;
        this.$nameState = mutableState;
    }

    @Override // SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new ServiceNameInitializer(this.$list, this.$nameState, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not kept; each invoke builds a new instance through create and
        // runs that instance instead of this one.
        return ((ServiceNameInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // A null name with one listed service takes that service's name. A list of 0 or 2 entries,
        // or a name already set such as "abc", leaves the state unchanged.
        if (((String) this.$nameState.getValue()) == null && this.$list.size() == 1) {
            this.$nameState.setValue(((NsdServiceInfo) this.$list.get(0)).getServiceName());
        }
        return Unit.INSTANCE;
    }
}

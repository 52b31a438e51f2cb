/*
 * Coroutine body that reads the FilterMode currently held in groupStatus, passes it with the links
 * map to o4.y_2.y0, and calls b() on the resulting M0.o_2. create stores the scope argument in L$0
 * on a fresh instance, and invoke runs that instance at once and returns Unit.
 */
package app.session;

import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose.UiUtils;

public final class RunMapWorkerSuspend extends SuspendLambda implements B4.Invoke2 {
    public Object L$0;
    public final Map $links;
    public final MutableState $groupStatus;

    public RunMapWorkerSuspend(Map map, MutableState groupStatus, Continuation continuation) {
        super(2, continuation);
        this.$links = map;
        this.$groupStatus = groupStatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RunMapWorkerSuspend lambda = new RunMapWorkerSuspend(this.$links, this.$groupStatus, continuation);
        // The scope is kept on the new instance so the body can read it back from L$0.
        lambda.L$0 = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        Map map = this.$links;
        State state = this.$groupStatus;
        // looks up the entry for the current state; a failure is captured and otherwise ignored
        try {
            ((M0.o_2) o4.y_2.y0((FilterMode) state.getValue(), map)).b();
        } catch (Throwable th) {
            // The value returned by createFailure is not used, so the coroutine still completes
            // normally with Unit.
            UiUtils.createFailure(th);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RunMapWorkerSuspend lambda = (RunMapWorkerSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}

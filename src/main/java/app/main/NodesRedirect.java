/*
 * Both states are captured at construction and handed unchanged by create to each new instance, so
 * every launch reads and writes the same pair.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Switches the screen to the nodes once the flag is set.
public final class NodesRedirect extends SuspendLambda implements Function2 {
    public NodesRedirect(MutableState startedState, MutableState screenState, Continuation continuation) {
        super(2, continuation);
        this.startedState = startedState;
        this.screenState = screenState;
    }

    public final MutableState startedState;
    public final MutableState screenState;

    public final Continuation create(Object p1, Continuation p2) {
        return new NodesRedirect(startedState, screenState, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((NodesRedirect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        l4.o_2.j0($result);
        // The flag is read only once per run; if it is false nothing changes and the check is not
        // repeated. startedState must hold a non-null Boolean, since the cast unboxes it.
        boolean started = (Boolean) startedState.getValue();
        if (started) screenState.setValue(LoadState.Nodes);
        return Unit.INSTANCE;
    }
}

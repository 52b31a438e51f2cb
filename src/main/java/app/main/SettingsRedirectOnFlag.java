/*
 * Coroutine body whose two states are fixed at construction and passed unchanged by create to each
 * new instance, so every launch works on the same flag and screen.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Switches the screen to the settings once the flag is set.
public final class SettingsRedirectOnFlag extends SuspendLambda implements Function2 {
    public SettingsRedirectOnFlag(MutableState initializedState, MutableState screenState, Continuation continuation) {
        super(2, continuation);
        this.initializedState = initializedState;
        this.screenState = screenState;
    }

    public final MutableState initializedState;
    public final MutableState screenState;

    public final Continuation create(Object p1, Continuation p2) {
        return new SettingsRedirectOnFlag(initializedState, screenState, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SettingsRedirectOnFlag) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        l4.o_2.j0($result);
        // The flag is read once per run; when it is false the screen keeps its current value and
        // nothing waits for the flag to change. A null value would fail when unboxed to boolean.
        boolean initialized = (Boolean) initializedState.getValue();
        if (initialized) screenState.setValue(LoadState.Settings);
        return Unit.INSTANCE;
    }
}

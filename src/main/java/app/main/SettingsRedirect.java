/*
 * Coroutine body built from two states captured at construction; create copies them into each
 * fresh instance, so repeated launches all read and write the same pair.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Switches the screen to the settings once the flag is set.
public final class SettingsRedirect extends SuspendLambda implements Function2 {
    public SettingsRedirect(MutableState initializedState, MutableState screenState, Continuation continuation) {
        super(2, continuation);
        this.initializedState = initializedState;
        this.screenState = screenState;
    }

    public final MutableState initializedState;
    public final MutableState screenState;

    public final Continuation create(Object p1, Continuation p2) {
        return new SettingsRedirect(initializedState, screenState, p2);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SettingsRedirect) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        l4.o_2.j0($result);
        // The flag is checked once per run with no waiting or retry, and a false value leaves the
        // screen as it is; initializedState must hold a non-null Boolean, because the cast unboxes
        // it.
        boolean initialized = (Boolean) initializedState.getValue();
        if (initialized) screenState.setValue(LoadState.Settings);
        return Unit.INSTANCE;
    }
}

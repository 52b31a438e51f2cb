/*
 * Coroutine body that reacts to the current import state. When importState holds a value, it sets
 * destination to Import; otherwise it sets clearedState to null. create copies the three state
 * holders into a fresh instance, and invoke runs that instance to completion at once, because the
 * body never suspends.
 */
package app.session;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.main.ImportState;
import app.ui.compose.UiUtils;

public final class ImportStateUpdater extends SuspendLambda implements B4.Invoke2 {
    public final MutableState importState;
    public final MutableState destination;
    public final MutableState clearedState;

    public ImportStateUpdater(MutableState importState, MutableState destination, MutableState clearedState, Continuation continuation) {
        super(2, continuation);
        this.importState = importState;
        this.destination = destination;
        this.clearedState = clearedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImportStateUpdater(this.importState, this.destination, this.clearedState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows at once if the coroutine was resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        if (((ImportState) this.importState.getValue()) != null) {
            Destination destination2 = Destination.Import;
            this.destination.setValue(destination2);
        } else {
            this.clearedState.setValue(null);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImportStateUpdater updater = (ImportStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, so invoke always yields Unit.
        updater.invokeSuspend(unit);
        return unit;
    }
}

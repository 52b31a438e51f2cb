/*
 * Coroutine effect that sets currentScreen to Destination.Main when resetRequested holds true. It
 * leaves resetRequested untouched, so the flag stays set for any later run. create copies both
 * states into a fresh instance, and invoke runs the body at once and returns Unit.
 */
package app.settings;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MainTabResetEffect extends SuspendLambda implements B4.Invoke2 {
    public final MutableState resetRequested;
    public final MutableState currentScreen;

    public MainTabResetEffect(MutableState resetRequested, MutableState currentScreen, Continuation continuation) {
        super(2, continuation);
        this.resetRequested = resetRequested;
        this.currentScreen = currentScreen;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new MainTabResetEffect(resetRequested, currentScreen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        // Go back to the main screen once a reset is requested.
        if ((Boolean) resetRequested.getValue()) {
            Destination main = Destination.Main;
            currentScreen.setValue(main);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The new instance's body runs synchronously with Unit as its resume value, so
        // throwOnFailure passes. A null in resetRequested would throw NullPointerException when
        // unboxed.
        MainTabResetEffect effect = (MainTabResetEffect) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}

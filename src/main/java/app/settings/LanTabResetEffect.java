package app.settings;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.main.MainViewModel;
import kotlin.ResultKt;
import runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Effect that switches to the LAN screen and then clears the request held by the view model.
 */
public final class LanTabResetEffect extends SuspendLambda implements B4.Invoke2 {
    public final MainViewModel viewModel;
    public final MutableState requested;
    public final MutableState currentScreen;

    public LanTabResetEffect(MainViewModel viewModel, MutableState requested, MutableState currentScreen, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.requested = requested;
        this.currentScreen = currentScreen;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        MutableState requestedState = requested;
        MutableState screenState = currentScreen;
        return new LanTabResetEffect(viewModel, requestedState, screenState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure passed in on resume is rethrown before the flag is read.
        ResultKt.throwOnFailure(o);
        // Switch to the LAN screen and clear the pending request.
        if ((Boolean) requested.getValue()) {
            Destination lan = Destination.Lan;
            // The screen changes before the clear. The flag is read from requested, but the clear
            // goes to viewModel.proxyTestingState (the LAN page request).
            currentScreen.setValue(lan);
            kotlinx.coroutines.flow.MutableStateFlow request = viewModel.proxyTestingState;
            Boolean cleared = Boolean.FALSE;
            // Throws NullPointerException here if proxyTestingState is null, before anything is
            // written.
            request.getClass();
            request.setValue(cleared);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LanTabResetEffect effect = (LanTabResetEffect) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }
}

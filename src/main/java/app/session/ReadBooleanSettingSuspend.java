/*
 * Coroutine body that returns the current tvAutoConnectNoted Boolean from AppSettings. create
 * always builds a two-argument instance, and invoke runs it at once with Unit as input.
 */
package app.session;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import app.settings2.AppSettings;
import app.ui.compose.UiUtils;

public final class ReadBooleanSettingSuspend extends SuspendLambda implements B4.Invoke2 {
    public ReadBooleanSettingSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReadBooleanSettingSuspend(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        AppSettings.INSTANCE.getClass();
        // Index 15 picks the property metadata passed to the delegate's getValue, so it has to
        // line up with the order of AppSettings.properties as defined there.
        KProperty property = AppSettings.properties[15];
        return (Boolean) AppSettings.tvAutoConnectNoted.getValue(property);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadBooleanSettingSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

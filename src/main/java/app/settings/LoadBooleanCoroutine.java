/*
 * Coroutine body that asks SettingsScreens.canInstallPackages about the context and stores the
 * Boolean returned in the result state. create copies context and result into a fresh instance for
 * each continuation. invoke builds that instance and runs its body at once.
 */
package app.settings;

import app.settings2.SettingsScreens;

import android.content.Context;

import B4.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import s4.Continuation;
import u4.SuspendLambda;
import v0.MutableState;

public final class LoadBooleanCoroutine extends SuspendLambda implements B4.Invoke2 {
    public final Context context;
    public final MutableState result;

    public LoadBooleanCoroutine(Context context, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.result = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadBooleanCoroutine(this.context, this.result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadBooleanCoroutine loadBooleanCoroutine = (LoadBooleanCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so invoke runs it to completion and returns Unit
        // itself.
        loadBooleanCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the check runs, leaving result untouched.
        kotlin.ResultKt.throwOnFailure(obj);
        Boolean canInstall = SettingsScreens.canInstallPackages(this.context);
        this.result.setValue(canInstall);
        return Unit.INSTANCE;
    }
}

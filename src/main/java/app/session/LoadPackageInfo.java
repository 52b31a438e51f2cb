/*
 * Coroutine body that passes the app's PackageManager and its own package name to
 * UiUtils.launcherApps and returns whatever that call produces. create builds a new instance
 * holding the same Context, and invoke runs it at once with Unit as input.
 */
package app.session;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose.UiUtils;

public final class LoadPackageInfo extends SuspendLambda implements B4.Invoke2 {
    public final Context $context;

    public LoadPackageInfo(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPackageInfo(this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        Context context = this.$context;
        PackageManager packageManager = context.getPackageManager();
        // Both lookups are checked for null here, so a missing value fails at this point with the
        // call's name in the message, rather than later inside launcherApps.
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return UiUtils.launcherApps(packageManager, packageName);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Unlike the Unit-returning bodies, this one hands the launcherApps result back to the
        // caller.
        return ((LoadPackageInfo) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

/*
 * Runs a one-shot coroutine body that reads a shared boolean state holding the camera grant. When
 * that state is false, it hands the Android camera permission name to the stored requester. create
 * and invoke build a fresh instance bound to the given continuation, and invokeSuspend then does
 * the check.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CameraPermissionEffect extends SuspendLambda implements B4.Invoke2 {
    public final c.h_2 permissionRequester;
    public final v0.U_2 cameraGranted;

    public CameraPermissionEffect(c.h_2 permissionRequester, v0.U_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.permissionRequester = permissionRequester;
        this.cameraGranted = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPermissionEffect(this.permissionRequester, this.cameraGranted, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraPermissionEffect) create((M4.C_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body was resumed with a failure. There is no suspension point, so the
        // body completes in this single call.
        kotlin.ResultKt.throwOnFailure(obj);
        // Ask for the camera permission only while it is not granted
        if (!((Boolean) this.cameraGranted.getValue()).booleanValue()) {
            this.permissionRequester.r0("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}

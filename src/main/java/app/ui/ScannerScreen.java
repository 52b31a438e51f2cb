/*
 * Composes the camera QR scanner. Remembered states track whether the camera permission is granted
 * and whether it was denied, and an effect asks for it through the launcher. Only while permission
 * is granted does it remember a single-thread executor and a one-shot flag, register their
 * disposal and compose the preview section. A restart lambda is attached at the end.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/** The QR scanner screen (ContentLambda3 kind 0 restarts it). */
public abstract class ScannerScreen {
    /**
     * The QR scanner: asks for the camera permission while it is not granted, then shows the
     * camera preview whose frames are analyzed on their own thread; the first decoded text goes to
     * onResult, once. Leaving the composition stops the analysis and unbinds the camera.
     */
    public static void QrScannerView(Function1 onResult, v0.o_2 composer, int changed) {
        composer.Y(-1640181287);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Object owner = composer.k(AndroidCompositionLocals_androidKt.g);
        v0.U_2 resultState = v0.d_2.T(onResult, composer);
        Object granted = composer.K();
        if (granted == v0.l_2.a) {
            // The permission is checked only on the first composition. After that, the states
            // handed to the launcher's callback (ActionFunction kind 1) update it.
            granted = v0.d_2.P(ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED, v0.O_2.U);
            composer.g0(granted);
        }
        Object denied = composer.K();
        if (denied == v0.l_2.a) {
            denied = v0.d_2.P(Boolean.FALSE, v0.O_2.U);
            composer.g0(denied);
        }
        c.h_2 launcher = Z2.I_2.U(new ActivityResultContracts.RequestPermission(), new ActionFunction(denied, 1, granted), composer, 0);
        v0.d_2.f(new CameraPermissionEffect(launcher, (v0.U_2) granted, null), kotlin.Unit.INSTANCE, composer);
        composer.W(-1004296254);
        // No executor, flag or preview exists until the permission is granted, so all of them live
        // inside this group.
        if ((Boolean) ((v0.U_2) granted).getValue()) {
            Object executor = composer.K();
            if (executor == v0.l_2.a) {
                // A single thread means frames are analyzed one at a time, in order. The executor
                // is remembered, so recomposition reuses it instead of starting another one.
                executor = Executors.newSingleThreadExecutor();
                composer.g0(executor);
            }
            Object scanned = composer.K();
            if (scanned == v0.l_2.a) {
                // Starts as false and is shared with the preview section (ListSectionLambda kind
                // 4), which uses it to let only one decoded text through.
                scanned = new AtomicBoolean(false);
                composer.g0(scanned);
            }
            // The disposal action (ActionFunction kind 2) receives both the executor and the
            // context, and is registered with the executor as its key.
            v0.d_2.c(executor, new ActionFunction(executor, 2, context), composer);
            // When the local owner does not implement androidx.lifecycle.v_2, it is wrapped as a
            // method reference to getLifecycle. That only compiles if v_2 has a single abstract
            // method.
            androidx.lifecycle.v_2 lifecycleOwner = owner instanceof androidx.lifecycle.v_2
                    ? (androidx.lifecycle.v_2) owner : ((LifecycleOwner) owner)::getLifecycle;
            i3.f_2.a(new ListSectionLambda(executor, lifecycleOwner, scanned, resultState, 4), composer, 0);
        }
        composer.p(false);
        v0.i0_2 scope = composer.t();
        // The restart lambda is attached only when a scope is returned. It re-runs the scanner
        // with the same onResult and changed.
        if (scope != null) {
            scope.d = new ContentLambda3(changed, 0, onResult);
        }
    }
}

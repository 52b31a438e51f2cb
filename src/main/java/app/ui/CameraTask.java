/*
 * Runs one of two camera jobs, chosen by kind: binding a preview and a QR-scanning analysis
 * pipeline to a lifecycle owner, or decoding a single camera frame. The binding job gets the
 * camera handle from the future in first and builds a preview use case that draws into the preview
 * view's surface provider. It also builds an analysis use case whose analyzer is a ScanContext
 * holding the shared AtomicBoolean, Context and result state, then binds both to the back camera.
 * The frame job wraps one input image, tries to decode a QR string, and posts a BackgroundTask on
 * the main executor for the first success only.
 */
package app.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.CameraConfigBuilder;
import app.dispatch.StringResources;
import app.rules.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * The seven Object slots have no fixed meaning; each branch of run casts them in its own order, so
 * a caller that fills them in a different order gets a ClassCastException.
 */
public final class CameraTask implements Runnable {
    /**
     * 0 selects bindCamera; every other value selects the per-frame decode path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public CameraTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    /**
     * Expects first through seventh to be the future, executor, lifecycle owner, preview view,
     * AtomicBoolean, Context and state holder, in that order.
     */
    private final void bindCamera() {
        G.b_2 listenableFuture = (G.b_2) this.first;
        ExecutorService executorService = (ExecutorService) this.second;
        androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) this.third;
        S.j_2 previewView = (S.j_2) this.fourth;
        AtomicBoolean atomicBoolean = (AtomicBoolean) this.fifth;
        Context context = (Context) this.sixth;
        v0.U_2 mutableState = (v0.U_2) this.seventh;
        R.d_2 cameraHandle = (R.d_2) listenableFuture.get();
        CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder(4);
        D.i0_2 previewConfig = new D.i0_2(D.h0_2.a(cameraConfigBuilder.options));
        D.S_2.e(previewConfig);
        B.c0_2 previewBuilder = new B.c0_2(previewConfig);
        previewBuilder.p = B.c0_2.w;
        previewBuilder.C(previewView.getSurfaceProvider());
        CameraConfigBuilder cameraConfigBuilder2 = new CameraConfigBuilder(2);
        cameraConfigBuilder2.options.i(D.O_2.Q, 0);
        D.O_2 analysisConfig = new D.O_2(D.h0_2.a(cameraConfigBuilder2.options));
        D.S_2.e(analysisConfig);
        B.F_2 imageAnalysisUseCase = new B.F_2(analysisConfig);
        // Every frame analysed under this binding shares this one AtomicBoolean, so at most one
        // decoded result is ever posted for it.
        ScanContext scanContext = new ScanContext((Object) atomicBoolean, (Object) context, (Object) mutableState, 0);
        // Holds the use case's lock on p while the adapter is registered and q is replaced, so no
        // frame sees a half-set analyzer; m() runs only when no analyzer was set before.
        synchronized (imageAnalysisUseCase.p) {
            B.B_2 dispatchAdapter = new B.B_2(scanContext, 0);
            imageAnalysisUseCase.o.i(executorService, dispatchAdapter);
            if (imageAnalysisUseCase.q == null) {
                imageAnalysisUseCase.m();
            }
            imageAnalysisUseCase.q = scanContext;
        }
        // Both exceptions are logged under the QrScanner tag and swallowed, so a device with no
        // back camera leaves the screen without a preview instead of crashing.
        try {
            cameraHandle.f();
            B.r_2 backCamera = B.r_2.c;
            Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
            cameraHandle.c(lifecycleOwner, backCamera, previewBuilder, imageAnalysisUseCase);
        } catch (IllegalArgumentException e) {
            Log.w("QrScanner", "no back camera: " + e.getMessage());
        } catch (IllegalStateException e2) {
            Log.w("QrScanner", "camera not started: " + e2.getMessage());
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                bindCamera();
                return;
            default:
                B.H_2 imageAnalyzer = (B.H_2) this.first;
                B.T_2 cameraInput = (B.T_2) this.second;
                Matrix matrix = (Matrix) this.third;
                B.T_2 cameraInput2 = (B.T_2) this.fourth;
                Rect rect = (Rect) this.fifth;
                B.B_2 dispatchAdapter = (B.B_2) this.sixth;
                G1.i proxyResult = (G1.i) this.seventh;
                // When h0 is false the frame is not decoded and proxyResult fails with an
                // "ImageAnalysis is detached" exception.
                if (imageAnalyzer.h0) {
                    // Rotation is 0 when T is set, otherwise Q.
                    B.g_2 transformResult = new B.g_2(cameraInput.k().a(), cameraInput.k().b(), imageAnalyzer.T ? 0 : imageAnalyzer.Q, matrix);
                    B.h0_2 imageProxyWrapper = new B.h0_2(cameraInput2, null, transformResult);
                    // Clips a non-empty crop rect to the wrapped image's size, for example
                    // (-10,-10,50,50) on a 100x80 image becomes (0,0,50,50); with no overlap it
                    // becomes empty.
                    if (!rect.isEmpty()) {
                        Rect rect2 = new Rect(rect);
                        if (!rect2.intersect(0, 0, imageProxyWrapper.U, imageProxyWrapper.V)) {
                            rect2.setEmpty();
                        }
                        synchronized (imageProxyWrapper.S) {
                        }
                    }
                    ScanContext scanContext = (ScanContext) dispatchAdapter.Q;
                    String str = null;
                    // The finally block closes the wrapper even if decoding throws.
                    try {
                        str = StringResources.decodeQrCode(imageProxyWrapper);
                    } finally {
                        imageProxyWrapper.close();
                    }
                    // compareAndSet lets only the first non-null result through; later frames find
                    // the flag already true and post nothing.
                    if (str != null && ((AtomicBoolean) scanContext.scanned).compareAndSet(false, true)) {
                        AppHelpers.getMainExecutor((Context) scanContext.context).execute(new BackgroundTask(str, 0, (v0.U_2) scanContext.resultState));
                    }
                    proxyResult.b(null);
                    return;
                }
                proxyResult.c(new M4.u_2("ImageAnalysis is detached"));
                return;
        }
    }
}

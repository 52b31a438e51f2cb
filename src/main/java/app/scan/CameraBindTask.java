/*
 * Runs one of two camera jobs chosen by variant, with its inputs held in seven untyped fields.
 * Variant 0 takes a camera provider from a future and builds a preview attached to the given view.
 * It also builds an image analysis stage whose callback carries an AtomicBoolean, a Context and a
 * state holder, then binds both to the lifecycle owner's back camera. The other variant handles
 * one analysed frame: it wraps the image with tag bundle, timestamp, rotation and matrix, and
 * decodes it with QrDecoder. It posts a non-null result to the state holder through
 * CursorUtil.executor only while the callback's AtomicBoolean is still false.
 */
package app.scan;

import B.H0_2;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import app.geo.places.CursorUtil;
import app.nodes.QrDecoder;

public final class CameraBindTask implements Runnable {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public CameraBindTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int variant) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                // Bind preview and QR analysis use cases to the back camera
                E.b_2 providerFuture = (E.b_2) this.first;
                ExecutorService executorService = (ExecutorService) this.second;
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) this.third;
                P.j_2 previewView = (P.j_2) this.fourth;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.fifth;
                Context context = (Context) this.sixth;
                s0.U_2 mutableState = (s0.U_2) this.seventh;
                O.d_2 cameraProvider = (O.d_2) providerFuture.get();
                N.d_2 previewBuilder = new N.d_2(6);
                B.o0_2 previewConfig = new B.o0_2(B.n0.e(previewBuilder.b));
                B.Y_2.m(previewConfig);
                z.W_2 preview = new z.W_2(previewConfig);
                preview.p = z.W_2.w;
                preview.C(previewView.getSurfaceProvider());
                N.d_2 analysisBuilder = new N.d_2(4);
                analysisBuilder.b.u(B.V_2.P, 0);
                B.V_2 analysisConfig = new B.V_2(B.n0.e(analysisBuilder.b));
                B.Y_2.m(analysisConfig);
                z.A_2 analysis = new z.A_2(analysisConfig);
                B.Q_2 analyzerCallback = new B.Q_2(atomicBoolean, context, mutableState, 9);
                // The analyzer wrapper and executor are set together under analyzer.f0 while
                // analysis.p is held. analysis.m() runs only when no callback was installed
                // before, and q is then set so later installs skip it.
                synchronized (analysis.p) {
                    z.C_2 analyzer = analysis.o;
                    A.d_2 analyzerWrapper = new A.d_2(analyzerCallback, 17);
                    synchronized (analyzer.f0) {
                        analyzer.O = analyzerWrapper;
                        analyzer.U = executorService;
                    }
                    if (analysis.q == null) {
                        analysis.m();
                    }
                    analysis.q = analyzerCallback;
                }
                try {
                    // cameraProvider.f() runs before c binds the lifecycle owner, back camera,
                    // preview and analysis. Both failures below are logged under the QrScanner
                    // tag, and the task returns without rethrowing.
                    cameraProvider.f();
                    z.n_2 backCamera = z.n_2.c;
                    z4.j_2.d(backCamera, "DEFAULT_BACK_CAMERA");
                    cameraProvider.c(lifecycleOwner, backCamera, preview, analysis);
                } catch (IllegalArgumentException e6) {
                    Log.w("QrScanner", "no back camera: " + e6.getMessage());
                } catch (IllegalStateException e7) {
                    Log.w("QrScanner", "camera not started: " + e7.getMessage());
                }
                return;
            default:
                z.C_2 imageAnalyzer = (z.C_2) this.first;
                z.N_2 sourceImage = (z.N_2) this.second;
                Matrix matrix = (Matrix) this.third;
                z.N_2 processedImage = (z.N_2) this.fourth;
                Rect rect = (Rect) this.fifth;
                A.d_2 wrapper = (A.d_2) this.sixth;
                D1.i completer = (D1.i) this.seventh;
                // When imageAnalyzer.g0 is false, the completer is handed a J4.u_2 and no image is
                // built or decoded.
                if (!imageAnalyzer.g0) {
                    completer.c(new J4.u_2("ImageAnalysis is detached"));
                    return;
                }
                H0_2 tagBundle = sourceImage.k().a();
                long timestamp = sourceImage.k().b();
                // Rotation is forced to 0 when imageAnalyzer.S is true and is taken from P
                // otherwise.
                int rotation = imageAnalyzer.S ? 0 : imageAnalyzer.P;
                z.e_2 imageInfo = new z.e_2(tagBundle, timestamp, rotation, matrix);
                z.Z_2 imageProxy = new z.Z_2(processedImage, null, imageInfo);
                if (!rect.isEmpty()) {
                    Rect cropRect = new Rect(rect);
                    // intersect keeps only the overlap with 0,0,T,U. For example, a rect of
                    // 600,0,800,100 against T 640 and U 480 becomes 600,0,640,100, and a rect with
                    // no overlap is emptied.
                    if (!cropRect.intersect(0, 0, imageProxy.T, imageProxy.U)) {
                        cropRect.setEmpty();
                    }
                    Object lock = imageProxy.R;
                    synchronized (lock) {
                    }
                }
                B.Q_2 callback = (B.Q_2) wrapper.P;
                callback.getClass();
                String decoded;
                try {
                    decoded = QrDecoder.decode(imageProxy);
                } finally {
                    imageProxy.close();
                }
                // Only the first decoded result is delivered
                if (decoded != null && ((AtomicBoolean) callback.P_3).compareAndSet(false, true)) {
                    CursorUtil.executor((Context) callback.Q).execute(new B.M_2(decoded, (s0.U_2) callback.R));
                }
                // completer.b(null) is reached whether decode returned null, a result was
                // delivered, or an earlier frame already set the flag.
                completer.b(null);
                return;
        }
    }
}

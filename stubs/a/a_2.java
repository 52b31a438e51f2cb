// Stand-in for Compose and its hosts, mapping A: R8-merged statics: stringResource (Y, Z), BackHandler (a),
// Offset and size packing (d), a border (j), index checks (n, q), the main-thread check (o), the
// check icon (A), theme attributes (K, L).
package a;

import android.content.Context;
import android.util.TypedValue;
import v0.Composer;

public final class a_2 {
    public static String Y(int id, Composer composer) {
        return i3.f_2.f0(id, composer);
    }

    public static String Z(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    /** BackHandler(enabled, onBack): a back callback of the activity while it stays in the composition. */
    public static void a(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int mask) {
        Object kept = composer.K();
        BackCallback callback;
        if (kept instanceof BackCallback) {
            callback = (BackCallback) kept;
        } else {
            callback = new BackCallback((Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            composer.g0(callback);
        }
        callback.onBack = onBack;
        callback.setEnabled((mask & 1) != 0 || enabled);
    }

    static final class BackCallback extends androidx.activity.OnBackPressedCallback implements androidx.compose.runtime.RememberObserver {
        kotlin.jvm.functions.Function0 onBack;
        private final Context context;

        BackCallback(Context context) {
            super(true);
            this.context = context;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            // If the context is not an OnBackPressedDispatcherOwner, the callback is never added
            // and back presses are not handled; the library's BackHandler throws
            // IllegalStateException when no dispatcher owner is provided.
            if (context instanceof androidx.activity.OnBackPressedDispatcherOwner) {
                ((androidx.activity.OnBackPressedDispatcherOwner) context).getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }

    public static long d(float x, float y) {
        return N0.c_2.pack(x, y);
    }

    public static H0.q_2 j(androidx.compose.ui.Modifier modifier, float width) {
        return H0.Element.of(modifier, "border", width);
    }

    public static void n(int index, int size) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
    }

    public static void q(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        if (fromIndex > toIndex) throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
    }

    public static void o() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }

    /** ProcessCameraProvider.getInstance: the future of the camera provider. */
    public static G.d_2 C(Context context) {
        // The context is ignored and the future holds R.d_2.g, whereas CameraX's
        // ProcessCameraProvider.getInstance sets up the provider from the context.
        return new G.d_2(R.d_2.g);
    }

    /** QR encoding of a text: the module matrix (no quiet zone). */
    public static com.google.zxing.common.BitMatrix G(String text) {
        try {
            com.google.zxing.qrcode.encoder.QRCode code = com.google.zxing.qrcode.encoder.Encoder.encode(text,
                    com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M, java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
            com.google.zxing.qrcode.encoder.ByteMatrix bytes = code.getMatrix();
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.common.BitMatrix(bytes.getWidth(), bytes.getHeight());
            for (int y = 0; y < bytes.getHeight(); y++) {
                for (int x = 0; x < bytes.getWidth(); x++) {
                    if (bytes.get(x, y) == 1) matrix.set(x, y);
                }
            }
            return matrix;
        } catch (com.google.zxing.WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static U0.f_2 A() {
        return new U0.f_2("Filled.Check");
    }

    public static TypedValue K(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue L(int attr, Context context, String component) {
        TypedValue value = K(context, attr);
        if (value == null) throw new IllegalArgumentException(component + " requires a value for the attribute " + attr);
        return value;
    }
}

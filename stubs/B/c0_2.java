// Stand-in for CameraX's Preview (obfuscated): p the surface provider's executor, C() sets the surface provider.
package B;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import D.i0_2;

public final class c0_2 {
    public static final Executor w = new Handler(Looper.getMainLooper())::post;

    public final i0_2 config;
    public Executor p;
    public Object surfaceProvider;

    public c0_2(i0_2 config) {
        this.config = config;
    }

    public final void C(Object surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}

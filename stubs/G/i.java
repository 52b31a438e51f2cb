// Stand-in for CameraX's Futures (obfuscated): f is transformAsync (the device's futures are ready at once).
package G;

import java.util.concurrent.Executor;

public final class i {
    private i() {}

    public static d_2 f(d_2 input, M.g_2 function, Executor executor) {
        // The executor is ignored and the function runs at once on the caller's thread, unlike
        // CameraX, which runs it on the given executor.
        return function.a(input.get());
    }
}

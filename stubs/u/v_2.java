// Stand-in for CameraX's Camera2CameraImpl (obfuscated), as a plain device: P its attached use cases (e() their
// session configs), w0 its internal state, e0 its camera state (b the public state), a0 its capture session;
// u logs, G and F move the state, E resets the session.
package u;

import java.util.ArrayList;
import java.util.Collection;

public class v_2 {
    public static final class Attached {
        public final Collection<D.v0_2> configs = new ArrayList<>();

        public Collection<D.v0_2> e() {
            return configs;
        }
    }

    public static final class CameraState {
        public int b;
    }

    public final Attached P = new Attached();
    public final CameraState e0 = new CameraState();
    public int w0;
    public app.camera2.S_2 a0;
    public B.f_2 error;

    public void u(String message, Throwable cause) {
        android.util.Log.d("Camera2CameraImpl", message, cause);
    }

    /**
     * Only stores state and error and ignores notify, unlike Camera2CameraImpl, which also
     * publishes the new camera state.
     */
    public void G(int state, B.f_2 error, boolean notify) {
        this.w0 = state;
        this.error = error;
    }

    public void F(int state) {
        this.w0 = state;
    }

    public void E() {
        this.a0 = new app.camera2.S_2();
    }
}

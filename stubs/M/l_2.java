// Stand-in for CameraX's SurfaceEdge (obfuscated): g its stream spec (a the resolution), c whether the camera
// transform applies, j whether a consumer is linked, l its settable surface; a() checks it is open.
package M;

public class l_2 {
    public static final class StreamSpec {
        public android.util.Size a;
    }

    public final StreamSpec g = new StreamSpec();
    public boolean c;
    public boolean j;
    public boolean closed;
    public k_2 l = new k_2();

    public void a() {
        if (closed) throw new IllegalStateException("Edge is already closed.");
    }
}

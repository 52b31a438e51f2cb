// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (obfuscated): P the closed surface.
package D;

public class J_2 extends Exception {
    public final K_2 P;

    public J_2(String message, K_2 surface) {
        super(message);
        this.P = surface;
    }
}

// Stand-in for CameraX's SettableSurface (obfuscated): c() the future of its surface (the device stand-in has none).
package M;

public class k_2 {
    public android.view.Surface surface;

    public G.d_2 c() {
        return new G.d_2(surface);
    }
}

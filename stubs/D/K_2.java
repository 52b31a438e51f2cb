// Stand-in for CameraX's DeferrableSurface (obfuscated): a surface a session uses.
package D;

public class K_2 {
    public android.view.Surface surface;
}

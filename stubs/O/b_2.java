// Stand-in for CameraX's OutConfig (obfuscated): d the crop rect, c the format, f the rotation, g the mirroring.
package O;

public class b_2 {
    public android.graphics.Rect d;
    public int c;
    public int f;
    public boolean g;
}

// Stand-in for zxing's RGBLuminanceSource.
package g4;

import com.google.zxing.RGBLuminanceSource;

public final class j_2 extends LuminanceSource {
    public j_2(int width, int height, int[] pixels) {
        super(new RGBLuminanceSource(width, height, pixels));
    }
}

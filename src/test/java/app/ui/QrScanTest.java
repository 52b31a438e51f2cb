package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.dispatch.StringResources;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QR scanner: a camera frame holding a QR code gives its text, a frame without one gives null. */
@RunWith(RobolectricTestRunner.class)
public class QrScanTest {
    private static B.h0_2 frame(byte[] luminance, int width, int height) {
        return new B.h0_2(new B.T_2(width, height, luminance, 0L), null, null);
    }

    @Test
    public void frameWithQrGivesItsText() throws Exception {
        String link = "vless://0b6d1a3e-9f2c-4a57-8e21-5d3c7b9a1f04@example.org:443?security=tls#Tokyo";
        BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
        int w = matrix.getWidth(), h = matrix.getHeight();
        byte[] luminance = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                luminance[y * w + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        assertEquals(link, StringResources.decodeQrCode(frame(luminance, w, h)));
    }

    @Test
    public void frameWithoutQrGivesNull() {
        byte[] grey = new byte[160 * 120];
        java.util.Arrays.fill(grey, (byte) 128);
        assertNull(StringResources.decodeQrCode(frame(grey, 160, 120)));
    }
}

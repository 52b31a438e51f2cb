// Stand-in for zxing's BinaryBitmap: holds the real one.
package g4;

import com.google.zxing.Binarizer;

public final class BinaryBitmap {
    public final com.google.zxing.BinaryBitmap bitmap;

    public BinaryBitmap(Binarizer binarizer) {
        this.bitmap = new com.google.zxing.BinaryBitmap(binarizer);
    }
}

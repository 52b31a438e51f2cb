// Stand-in for zxing's QRCodeReader: a() is decode(bitmap, hints).
package j4;

import java.util.Map;

import g4.BinaryBitmap;
import g4.ReaderException;
import g4.Result;

public final class QRCodeReader {
    private final com.google.zxing.qrcode.QRCodeReader reader = new com.google.zxing.qrcode.QRCodeReader();

    public final Result a(BinaryBitmap image, Map hints) throws ReaderException {
        try {
            return new Result(reader.decode(image.bitmap, hints));
        } catch (com.google.zxing.ReaderException e) {
            throw new ReaderException(e);
        }
    }
}

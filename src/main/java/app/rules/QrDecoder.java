/*
 * Reads QR code text from images. loadBitmap opens the content URI twice: once to read only the
 * dimensions and once to decode a sampled-down bitmap. decodeText takes a zxing luminance source
 * and runs up to four decode attempts using the shared hint map. Turning the returned bitmap into
 * a luminance source happens outside this class, and neither method keeps state between calls.
 */
package app.rules;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import app.widget.AppUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import kotlin.Pair;
import o4.MapUtils;

public abstract class QrDecoder {
    /** QR codes only, trying harder, text read as UTF-8. */
    public static final Object DECODE_HINTS;

    static {
        // Built once and reused read-only by every decodeText call.
        DECODE_HINTS = MapUtils.B0(new Pair(DecodeHintType.POSSIBLE_FORMATS, AppUtils.singletonListOf(BarcodeFormat.QR_CODE)), new Pair(DecodeHintType.TRY_HARDER, Boolean.TRUE), new Pair(DecodeHintType.CHARACTER_SET, "UTF-8"));
    }

    /**
     * Tries the given source and the one derived from it, each with the hybrid and then the
     * global histogram binarizer; null when none of them decodes.
     */
    public static String decodeText(LuminanceSource source) {
        // The original source is tried before its inverted copy, so dark-on-light codes are found
        // first and light-on-dark codes get a second chance.
        for (LuminanceSource candidate : kotlin.collections.CollectionsKt.listOf(new LuminanceSource[]{source, source.invert()})) {
            for (BinaryBitmap binaryBitmap : kotlin.collections.CollectionsKt.listOf(new BinaryBitmap[]{new BinaryBitmap(new HybridBinarizer(candidate)),
                    new BinaryBitmap(new GlobalHistogramBinarizer(candidate))})) {
                try {
                    // A fresh reader is used for each attempt. A ReaderException just moves on to
                    // the next binarizer or source, and the first successful text is returned at
                    // once.
                    return new QRCodeReader().decode(binaryBitmap, (Map) DECODE_HINTS).getText();
                } catch (ReaderException e) {
                }
            }
        }
        return null;
    }

    /**
     * Decodes the image, sampled down by powers of two until its longer side is at most 2048
     * pixels; null when it cannot be read.
     */
    public static Bitmap loadBitmap(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes bounds only, filling outWidth and outHeight without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        InputStream inputStreamOpenInputStream = contentResolver.openInputStream(uri);
        // When openInputStream returns null, the bounds pass is skipped.
        if (inputStreamOpenInputStream != null) {
            try {
                BitmapFactory.decodeStream(inputStreamOpenInputStream, null, options);
            } catch (Throwable e) {
                // closeFinally closes the stream and attaches any close failure to the original
                // error before it is rethrown.
                kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream, e);
                throw e;
            }
            kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream, null);
        }
        // Non-positive dimensions mean the data was not decoded as an image, so null is returned
        // before a second open.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int iMax = Math.max(options.outWidth, options.outHeight);
        int i = 1;
        // Doubles the sample size until the longer side fits. For example, 5000x3000 gives
        // 5000/1=5000, then 2500, then 1250, so the factor is 4 and the result is about 1250x750.
        // A side of exactly 4096 stops at factor 2, because 2048 is not greater than 2048.
        while (iMax / i > 2048) {
            i *= 2;
        }
        BitmapFactory.Options options2 = new BitmapFactory.Options();
        options2.inSampleSize = i;
        // The URI is opened again because the first stream was consumed and closed by the bounds
        // pass.
        InputStream inputStreamOpenInputStream2 = contentResolver.openInputStream(uri);
        if (inputStreamOpenInputStream2 == null) {
            return null;
        }
        Bitmap bitmap;
        try {
            // decodeStream can still return null here, which reaches the caller unchanged.
            bitmap = BitmapFactory.decodeStream(inputStreamOpenInputStream2, null, options2);
        } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream2, e);
            throw e;
        }
        kotlin.io.CloseableKt.closeFinally(inputStreamOpenInputStream2, null);
        return bitmap;
    }
}

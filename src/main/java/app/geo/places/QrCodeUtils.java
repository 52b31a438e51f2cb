/*
 * Reads QR codes from images with ZXing. loadBitmap opens a content URI twice: first to read only
 * the image size, then to decode a downsampled bitmap. decode tries a luminance source in up to
 * four binarizer and inversion combinations. HINTS is built once and shared by every decode call;
 * it restricts the reader to QR codes, asks for the slower thorough search and sets UTF-8 as the
 * character set.
 */
package app.geo.places;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

public abstract class QrCodeUtils {

    public static final Object HINTS;

    static {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair(DecodeHintType.POSSIBLE_FORMATS, CollectionsKt.listOf(BarcodeFormat.QR_CODE));
        pairs[1] = new Pair(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        pairs[2] = new Pair(DecodeHintType.CHARACTER_SET, "UTF-8");
        HINTS = MapsKt.mapOf(pairs);
    }

    /**
     * Returns the text from the first combination that decodes, in the order plain-hybrid,
     * plain-global, inverted-hybrid, inverted-global. Returns null when all four throw
     * ReaderException; other exceptions propagate.
     */
    public static String decode(LuminanceSource source) {
        // Try the image as is and inverted, each with both binarizers
        Iterator sources = CollectionsKt.listOf(new LuminanceSource[]{source, source.invert()}).iterator();
        while (sources.hasNext()) {
            BinaryBitmap[] bitmaps = new BinaryBitmap[2];
            LuminanceSource current = (LuminanceSource) sources.next();
            bitmaps[0] = new BinaryBitmap(new HybridBinarizer(current));
            bitmaps[1] = new BinaryBitmap(new GlobalHistogramBinarizer(current));
            for (BinaryBitmap bitmap : (List<BinaryBitmap>) CollectionsKt.listOf(bitmaps)) {
                try {
                    return new QRCodeReader().decode(bitmap, (Map) HINTS).getText();
                } catch (ReaderException unused) {
                    // not found with this combination, try the next one
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the URI gives no stream, the size cannot be read, or the final decode
     * fails. A FileNotFoundException from the resolver propagates to the caller.
     */
    public static Bitmap loadBitmap(ContentResolver contentResolver, Uri uri) throws FileNotFoundException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // With this flag the first pass fills only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        InputStream boundsStream = contentResolver.openInputStream(uri);
        Bitmap bitmap = null;
        if (boundsStream != null) {
            try {
                BitmapFactory.decodeStream(boundsStream, null, options);
            } catch (Throwable th) {
                CloseableKt.closeFinally(boundsStream, th);
                throw th;
            }
            CloseableKt.closeFinally(boundsStream, null);
        }
        // A zero or negative size means the bounds pass failed, so no second decode is attempted.
        if (options.outWidth > 0 && options.outHeight > 0) {
            // Downsample until the longer side fits in 2048 pixels
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > 2048) {
                sampleSize *= 2;
            }
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = sampleSize;
            // A second stream is opened because the first one was consumed and closed by the
            // bounds pass.
            InputStream stream = contentResolver.openInputStream(uri);
            if (stream != null) {
                try {
                    bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(stream, th);
                    throw th;
                }
                CloseableKt.closeFinally(stream, null);
            }
        }
        return bitmap;
    }
}

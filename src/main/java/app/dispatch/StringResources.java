/*
 * Static helpers for composable code and camera scanning. The string helpers form three families:
 * plain lookup by id, lookup with format arguments, and plural lookup with a count. Within each
 * family every name forwards its arguments unchanged to one call, so any two names give the same
 * result. The number helpers clamp with Math.max and Math.min, range builds a Kotlin progression,
 * and decodeQrCode runs a ZXing QR reader over one frame.
 */
package app.dispatch;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import kotlin.coroutines.CoroutineContext;
import v0.Composer;

/**
 * Helpers that R8 outlined into one class: string and plural resources read in a composition
 * (several names for the same three lookups), number bounds, an int range and the QR decoding of a
 * camera frame.
 */
public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return i3.f_2.f0(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return i3.f_2.f0(id, composer);
    }

    public static String get(int id, Composer composer) {
        return i3.f_2.f0(id, composer);
    }

    public static String getStringRes(int id, Composer composer) {
        return i3.f_2.f0(id, composer);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String formatStringResource(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String getStringFormatted(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String getStringWithArgs(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String formatResource(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String stringResourceFormatted(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return i3.f_2.g0(id, args, composer);
    }

    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return i3.f_2.P(id, count, args, composer);
    }

    public static String pluralString(int id, int count, Object[] args, Composer composer) {
        return i3.f_2.P(id, count, args, composer);
    }

    public static String plural(int id, int count, Object[] args, Composer composer) {
        return i3.f_2.P(id, count, args, composer);
    }

    public static String getPluralString(int id, int count, Object[] args, Composer composer) {
        return i3.f_2.P(id, count, args, composer);
    }

    /** The ints from start up to, not including, endExclusive. */
    public static kotlin.ranges.IntProgression range(int start, int endExclusive) {
        // endExclusive - 1 turns the half-open range into a closed one. For example, range(2, 5)
        // gives 2, 3, 4, and range(3, 3) gives 3..2, which is empty. An endExclusive of
        // Int.MIN_VALUE wraps to Int.MAX_VALUE.
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endExclusive - 1, 1);
    }

    public static long coerceAtLeast(long value, long minimum) {
        // Returns minimum whenever value is smaller, e.g. coerceAtLeast(-5, 0) is 0; no upper
        // bound applies.
        return Math.max(value, minimum);
    }

    public static float limit(float value, float minimum) {
        // Float counterpart of coerceAtLeast; a NaN value gives NaN, since Math.max returns NaN
        // when either argument is NaN.
        return Math.max(value, minimum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        // Caps at maximum first, then raises to minimum: coerceIn(15, 0, 10) gives 10 and
        // coerceIn(-3, 0, 10) gives 0. If minimum exceeds maximum, minimum wins, so coerceIn(5, 8,
        // 3) gives 8.
        return Math.max(minimum, Math.min(maximum, value));
    }

    public static double clamp(double value, double minimum, double maximum) {
        return Math.max(minimum, Math.min(maximum, value));
    }

    public static H0.q_2 rotate(androidx.compose.ui.Modifier modifier, float degrees) {
        return i3.f_2.W(modifier, degrees);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** The text of the QR code in the frame's luminance, or null when the frame holds none. */
    public static String decodeQrCode(B.h0_2 frame) {
        B.T_2 image = frame.image;
        // The crop starts at the origin, spans the whole frame and is not mirrored, so the
        // luminance array must hold at least width times height values in row order.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(image.luminance, image.width, image.height, 0, 0, image.width, image.height, false);
        try {
            // A new reader and binarizer are built for each call, so nothing carries over between
            // frames; only the decoded text is kept from the result.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException | ChecksumException | FormatException e) {
            // These three mean the frame held no readable QR code; any other exception still
            // reaches the caller.
            return null;
        }
    }
}

// Stands in for core's PaintCompat.Api23Impl (obfuscated): r is hasGlyph.
package I;

public final class a_2 {
    public static boolean r(android.graphics.Paint paint, String text) {
        return paint.hasGlyph(text);
    }
}

// Stands in for emoji2's DefaultGlyphChecker (obfuscated): a the paint it measures with, b a per-thread builder.
package o2;

public class d_2 {
    public static final ThreadLocal b = new ThreadLocal();
    public final android.text.TextPaint a = new android.text.TextPaint();
}

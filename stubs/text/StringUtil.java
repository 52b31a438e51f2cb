// R8-outlined helper under the readable name text.StringUtil: a data-class toString step (a colour's text and a suffix).
package text;

public final class StringUtil {
    private StringUtil() {}

    /** appends the colour's text and the suffix (a data-class toString step) */
    public static void appendColor(long color, StringBuilder sb, String suffix) {
        sb.append(graphics.Color2.asString(color)).append(suffix);
    }
}

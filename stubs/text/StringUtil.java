// Stand-in for kotlin.text.StringsKt under the readable name text.StringUtil.
package text;

public final class StringUtil {
    private StringUtil() {}

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** appends the colour's text and the suffix (a data-class toString step) */
    public static void appendColor(long color, StringBuilder sb, String suffix) {
        sb.append(graphics.Color2.asString(color)).append(suffix);
    }
}

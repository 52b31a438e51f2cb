// Stand-in for the data-class toString tail under the readable name format.StringUtil.
package format;

public final class StringUtil {
    private StringUtil() {}

    /** Appends value and the closing character, and returns the text. */
    public static String appendClosing(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}

// Stand-in for the Kotlin data-class toString tail (StringBuilder append and close) under the made-up name app.text.StringUtil.
package app.text;

public final class StringUtil {
    private StringUtil() {}

    public static String appendSize(StringBuilder sb, int value, char end) { return sb.append(value).append(end).toString(); }
}

// Stand-in for the Kotlin data-class toString tail (StringBuilder append and close) under the made-up name app.span.StringUtil.
package app.span;

public final class StringUtil {
    private StringUtil() {}

    public static String appendValue(StringBuilder sb, int value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendValue(StringBuilder sb, long value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendValue(StringBuilder sb, Object value, char end) { return sb.append(value).append(end).toString(); }
}

// Stands in for the Kotlin data-class toString tail (made-up name).
package util;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String endWithLong(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String endWithBoolean(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}

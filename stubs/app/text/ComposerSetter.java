// Stands in for the Kotlin data-class toString tail (made-up name).
package app.text;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static String appendLongAndClose(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }
}

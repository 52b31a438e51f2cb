// Stands in for the Kotlin data-class toString tail (made-up name).
package app.outline;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static String appendField(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}

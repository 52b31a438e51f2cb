// Stands in for Kotlin string helpers under a made-up name (R8-merged statics): concatenation and
// the data-class toString tail; other members on request.
package helpers;

public final class ComposerSetter {
    private ComposerSetter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}

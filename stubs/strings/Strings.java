// Stand-in for kotlin.text.StringsKt under the readable name strings.Strings.
package strings;

public final class Strings {
    private Strings() {}

    /** String.plus */
    public static String concat(String text, Object other) {
        return text + other;
    }
}

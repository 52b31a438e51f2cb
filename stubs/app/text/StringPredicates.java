// Stand-in for kotlin.text.StringsKt under the readable name app.text.StringPredicates.
package app.text;

public final class StringPredicates {
    private StringPredicates() {}

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}

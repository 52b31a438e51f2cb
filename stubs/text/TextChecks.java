// Stand-in for kotlin.text.StringsKt under the readable name text.TextChecks.
package text;

public final class TextChecks {
    private TextChecks() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

// Stand-in for kotlin.text.StringsKt under the readable name textops.TextAffixes.
package textops;

public final class TextAffixes {
    private TextAffixes() {}

    public static boolean endsWith(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }

    public static boolean hasSuffix(String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, false);
    }
}

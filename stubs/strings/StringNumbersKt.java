// Stand-in for kotlin.text.StringsKt under the readable name strings.StringNumbersKt.
package strings;

public final class StringNumbersKt extends K4.p_2 {
    private StringNumbersKt() {}

    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}

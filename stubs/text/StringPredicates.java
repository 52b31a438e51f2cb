// Stand-in for kotlin.text.StringsKt under the readable name text.StringPredicates.
package text;

public final class StringPredicates extends K4.p_2 {
    private StringPredicates() {}

    /** toIntOrNull */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

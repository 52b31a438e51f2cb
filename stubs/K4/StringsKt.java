// Stand-in for kotlin.text.StringsKt under its own name in K4 (K4.i's names too).
package K4;

import java.util.List;

public class StringsKt extends i {
    protected StringsKt() {}

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf$default(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return i.r0(text, c, startIndex, ignoreCase, mask);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static int lastIndexOf(CharSequence text, char c) {
        return i.z0(text, c);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static List split$default(CharSequence text, char[] delimiters, int limit, int mask) {
        return i.I0(text, delimiters, limit, mask);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, missing);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static String trimEnd(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, new char[] {c});
    }

    /** substringBefore(delimiter) */
    public static String V0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }
}

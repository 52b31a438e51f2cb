// Stand-in for kotlin.text.StringsKt under its own name in K4; text.StringsKt and strings.StringsKt extend it.
package K4;

import java.util.List;

public class StringsKt {
    protected StringsKt() {}

    public static boolean contains(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf$default(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static int lastIndexOf(CharSequence text, char c) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, kotlin.text.StringsKt.getLastIndex(text), false);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return kotlin.text.StringsKt.removePrefix(text, prefix);
    }

    public static List split$default(CharSequence text, char[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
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
}

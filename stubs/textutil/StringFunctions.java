// Stand-in for kotlin.text.StringsKt under a made-up name.
package textutil;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringFunctions {
    private StringFunctions() {
    }

    public static boolean startsWith(String text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean endsWith(String text, char suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean containsChar(String text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** split(text, delimiters, limit) with the $default mask: bit 0x4 keeps limit 0. */
    public static List<String> split(String text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}

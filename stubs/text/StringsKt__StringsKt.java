// Stand-in for kotlin.text.StringsKt__StringsKt under the readable name text.StringsKt__StringsKt.
package text;

public final class StringsKt__StringsKt {
    private StringsKt__StringsKt() {}

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}

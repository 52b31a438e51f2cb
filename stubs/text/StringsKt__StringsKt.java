// Stand-in for kotlin.text.StringsKt__StringsKt under the readable name text.StringsKt__StringsKt.
package text;

public final class StringsKt__StringsKt extends K4.i {
    private StringsKt__StringsKt() {}

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return K4.i.r0(text, c, startIndex, ignoreCase, mask);
    }
}

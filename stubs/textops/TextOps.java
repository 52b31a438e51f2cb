// Stand-in for kotlin.text.StringsKt under the readable name textops.TextOps.
package textops;

public final class TextOps {
    private TextOps() {}

    /** requireNonNegativeLimit */
    public static void checkSplitLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return K4.i.r0(text, c, startIndex, ignoreCase, mask);
    }

    public static int indexOfText(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return K4.i.u0(text, other, startIndex, ignoreCase, mask);
    }

    public static java.util.List splitOnChars(CharSequence text, char[] delimiters, int limit, int mask) {
        return K4.i.I0(text, delimiters, limit, mask);
    }

    public static java.util.List splitOnStrings(CharSequence text, String[] delimiters) {
        return K4.i.J0(text, delimiters);
    }
}

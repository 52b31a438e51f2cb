// Stand-in for kotlin.text.StringsKt__StringsKt and StringsKt___StringsKt (mapping A name K4.i).
// $default forms take a mask: bit 2 the default start index, bit 4 the default ignoreCase/limit.
package K4;

import java.util.List;

import kotlin.text.StringsKt;

public class i {
    protected i() {}

    /** lines */
    public static List A0(CharSequence text) {
        return StringsKt.lines(text);
    }

    /** padStart(length, '0') */
    public static String C0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** removePrefix */
    public static String E0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String F0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** split$default(delimiters, limit) */
    public static List I0(CharSequence text, char[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** split(delimiters) */
    public static List J0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** startsWith(char) */
    public static boolean K0(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** substringAfter(delimiter, missingDelimiterValue) */
    public static String L0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue) */
    public static String N0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringBefore(delimiter, missingDelimiterValue) */
    public static String O0(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    /** substringBefore(delimiter) */
    public static String P0(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringBeforeLast(delimiter) */
    public static String Q0(String text, char delimiter) {
        return StringsKt.substringBeforeLast(text, delimiter, text);
    }

    /** take */
    public static String R0(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** trim */
    public static CharSequence R0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** takeLast(2) */
    public static String S0(String text) {
        return StringsKt.takeLast(text, 2);
    }

    /** trim */
    public static CharSequence T0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd */
    public static CharSequence U0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    /** trimEnd(chars) */
    public static String V0(String text, char first, char second) {
        return StringsKt.trimEnd(text, new char[] {first, second});
    }

    /** trimStart */
    public static CharSequence W0(CharSequence text) {
        return StringsKt.trimStart(text);
    }

    /** trimStart(char) */
    public static String X0(String text, char c) {
        return StringsKt.trimStart(text, new char[] {c});
    }

    /** contains(other, ignoreCase) */
    public static boolean m0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean n0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** endsWith(char) */
    public static boolean p0(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** indexOf$default(char) */
    public static int r0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf$default(char) */
    public static int t0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return r0(text, c, startIndex, ignoreCase, mask);
    }

    /** indexOf$default(string) */
    public static int u0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** isBlank */
    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** isBlank */
    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf$default(string), defaults in the mask */
    public static int y0(int mask, CharSequence text, String other) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    /** lastIndexOf(char) */
    public static int z0(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }
}

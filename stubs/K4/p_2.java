// Stand-in for kotlin.text.StringsKt__StringsJVMKt and StringNumberConversions (mapping A name K4.p_2).
package K4;

import kotlin.text.StringsKt;

public class p_2 {
    protected p_2() {}

    /** endsWith */
    public static boolean d0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** equals(other, ignoreCase = true) */
    public static boolean e0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    /** replace(old, new) */
    public static String g0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace(old, new) */
    public static String i0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace(oldChar, newChar) */
    public static String h0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean j0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer k0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long l0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}

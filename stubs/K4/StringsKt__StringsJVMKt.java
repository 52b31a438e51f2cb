// Stand-in for kotlin.text.StringsKt__StringsJVMKt under its own name in K4.
package K4;

import kotlin.text.StringsKt;

public class StringsKt__StringsJVMKt extends p_2 {
    protected StringsKt__StringsJVMKt() {}

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String?.equals(other), ignoreCase false. */
    public static boolean equals(String text, String other) {
        return StringsKt.equals(text, other, false);
    }
}

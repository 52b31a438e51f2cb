// Stand-in for kotlin.text.StringsKt__StringsJVMKt under a made-up name.
package textutil;

import kotlin.text.StringsKt;

public final class StringPredicates {
    private StringPredicates() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}

// Stand-in for kotlin.text.StringsKt__StringsJVMKt under the readable name text.StringsKt__StringsJVMKt.
package text;

public final class StringsKt__StringsJVMKt {
    private StringsKt__StringsJVMKt() {}

    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}

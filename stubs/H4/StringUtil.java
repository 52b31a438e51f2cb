// Stand-in for kotlin.text.StringsKt under the readable name H4.StringUtil.
package H4;

public final class StringUtil {
    private StringUtil() {}

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}

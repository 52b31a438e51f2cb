// Stand-in for kotlin.text.StringsKt under the readable name strings.StringConversions.
package strings;

public final class StringConversions extends K4.p_2 {
    private StringConversions() {}

    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}

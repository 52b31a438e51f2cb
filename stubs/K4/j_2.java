// Stand-in for kotlin.text.StringsKt__IndentKt (mapping A name K4.j_2).
package K4;

public final class j_2 {
    private j_2() {}

    /** trimIndent */
    public static String b0(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}

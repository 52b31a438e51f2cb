// Stand-in for Compose (material3), mapping A: TextKt (a LocalTextStyle; b Text of a String, c of an AnnotatedString).
// Nothing is drawn: the text is only produced.
package s0;

import v0.Composer;

public final class d3_2 {
    public static final v0.M0_2 a = new v0.M0_2(() -> p1.K_2.d);

    /**
     * onTextLayout is never invoked; Material3's Text calls it after each layout.
     */
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int mask) {
    }

    public static void c(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int mask) {
    }
}

// Stand-in for Compose, mapping A: Material3 components under a readable name.
package material3;

public class TextKt extends androidx.compose.material3.MaterialNames {
    /**
     * The body is empty, so nothing is drawn; Compose's Text lays out and draws the text.
     */
    public static void b(Object text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, v0.Composer composer, int changed, int changed1, int mask) {
    }
}

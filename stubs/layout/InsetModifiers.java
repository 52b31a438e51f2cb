// Stand-in for Compose, mapping A: Spacer and the window-inset paddings under a readable name.
package layout;

public final class InsetModifiers {
    public static H0.q_2 imePadding(androidx.compose.ui.Modifier modifier) { return H0.Element.of(modifier, "imePadding"); }
    public static H0.q_2 navigationBarsPadding(androidx.compose.ui.Modifier modifier) { return H0.Element.of(modifier, "navigationBarsPadding"); }
    public static H0.q_2 statusBarsPadding(androidx.compose.ui.Modifier modifier) { return H0.Element.of(modifier, "statusBarsPadding"); }
    public static H0.q_2 systemBarsPadding(androidx.compose.ui.Modifier modifier) { return H0.Element.of(modifier, "systemBarsPadding"); }
}

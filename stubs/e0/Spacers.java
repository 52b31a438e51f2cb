// Stand-in for Compose (foundation layout), mapping A: Spacer under a readable name.
package e0;

public final class Spacers {
    public static void spacer(androidx.compose.ui.Modifier modifier, v0.Composer composer) {
        e_2.b(modifier, composer);
    }
}

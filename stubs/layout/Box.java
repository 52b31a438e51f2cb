// Stand-in for Compose, mapping A: Box without content under a readable name.
package layout;

public final class Box {
    /**
     * Empty body, whereas Compose's Box emits a layout node that carries the modifier.
     */
    public static void show(androidx.compose.ui.Modifier modifier, v0.Composer composer) {
    }
}

// Stand-in for Compose, mapping A: the Color helpers under a readable name.
package graphics;

public class ColorKt extends androidx.compose.ui.graphics.ColorNames {
}

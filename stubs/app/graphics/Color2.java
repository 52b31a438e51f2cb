// Stand-in for Compose, mapping A: the Color helpers under a readable name.
package app.graphics;

public class Color2 extends androidx.compose.ui.graphics.ColorNames {
}

// Stand-in for Compose, mapping A: the Color helpers under a readable name.
package ui.graphics;

public class Colors extends androidx.compose.ui.graphics.ColorNames {
}

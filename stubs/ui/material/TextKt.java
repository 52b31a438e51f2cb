// Stand-in for Compose, mapping A: Material3 components under a readable name.
package ui.material;

public class TextKt extends androidx.compose.material3.MaterialNames {
}

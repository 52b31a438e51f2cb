// Stand-in for Compose, mapping A: Material3 components under a readable name.
package material;

public class TextFieldKt extends androidx.compose.material3.MaterialNames {
}

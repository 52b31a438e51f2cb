// Stand-in for Compose, mapping A: Material3 components under a readable name.
package buttons;

public class ButtonDefaults extends androidx.compose.material3.MaterialNames {
}

// Stand-in for Compose, mapping A: Material3 components under a readable name.
package s0;

public class IconViews extends androidx.compose.material3.MaterialNames {
}

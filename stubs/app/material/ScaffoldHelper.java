// Stand-in for Compose, mapping A: Material3 components under a readable name.
package app.material;

public class ScaffoldHelper extends androidx.compose.material3.MaterialNames {
}

// Stand-in for Compose, mapping A: Material3 components under a readable name.
package app.material;

public class GroupItem extends androidx.compose.material3.MaterialNames {
}

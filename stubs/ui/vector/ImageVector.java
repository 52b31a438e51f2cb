// Stand-in for Compose, mapping A: ImageVector under a readable name.
package ui.vector;

public interface ImageVector {
}

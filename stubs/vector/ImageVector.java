// Stand-in for Compose, mapping A: ImageVector under a readable name.
package vector;

public interface ImageVector {
}

// Stand-in for Compose, mapping A: ImageVector under a readable name.
package vectors;

public interface VectorIcon {
}

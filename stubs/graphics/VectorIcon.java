// Stand-in for Compose, mapping A: ImageVector under a readable name.
package graphics;

public interface VectorIcon {
}

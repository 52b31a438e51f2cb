// Stand-in for Compose, mapping A: Path under a readable name.
package graphics;

public interface Handle {
}

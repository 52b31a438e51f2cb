// Stand-in for Compose, mapping A: InfiniteTransition under a readable name.
package animation;

public class Composition extends Z.J_2 {
}

// Stand-in for Compose, mapping A: the PaddingValues a Scaffold gives its content, under a readable name.
package layout;

public interface ScaffoldPadding extends e0.g0_2 {
}

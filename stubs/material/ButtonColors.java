// Stand-in for Compose, mapping A: ButtonColors under a readable name.
package material;

public interface ButtonColors {
}

// Stand-in for Compose, mapping A: RoundedCornerShape under a readable name.
package ui.shape;

public interface RoundedShape extends O0.U_2 {
}

// Stand-in for Compose, mapping A: RoundedCornerShape under a readable name.
package shape;

public interface RoundedCornerShape extends O0.U_2 {
}

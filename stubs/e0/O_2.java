// Stand-in for Compose (foundation layout), mapping A: WindowInsets of the given sides and types.
package e0;

public class O_2 implements H0.q_2 {
    public final int sides, types;

    public O_2(int sides, int types) {
        this.sides = sides;
        this.types = types;
    }
}

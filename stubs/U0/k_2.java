// Stand-in for Compose (ui graphics vector), mapping A: a path node (CurveTo).
package U0;

public class k_2 extends j_2 {
    public k_2(float a0, float a1, float a2, float a3, float a4, float a5) {
        super(a0, a1, a2, a3, a4, a5);
    }
}

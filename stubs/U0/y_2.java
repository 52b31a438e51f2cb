// Stand-in for Compose (ui graphics vector), mapping A: a path node (RelativeReflectiveQuadTo).
package U0;

public class y_2 extends j_2 {
    public y_2(float a0, float a1) {
        super(a0, a1);
    }
}

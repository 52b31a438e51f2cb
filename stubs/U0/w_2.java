// Stand-in for Compose (ui graphics vector), mapping A: a path node (RelativeReflectiveCurveTo).
package U0;

public class w_2 extends j_2 {
    public w_2(float a0, float a1, float a2, float a3) {
        super(a0, a1, a2, a3);
    }
}

// Stand-in for Compose (ui graphics vector), mapping A: a path node (RelativeMoveTo).
package U0;

public class v_2 extends j_2 {
    public v_2(float a0, float a1) {
        super(a0, a1);
    }
}

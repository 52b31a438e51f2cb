// Stand-in for Compose (ui graphics vector), mapping A: a path node (LineTo).
package U0;

public class n_2 extends j_2 {
    public n_2(float a0, float a1) {
        super(a0, a1);
    }
}

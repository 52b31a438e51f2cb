// Stand-in for Compose (ui graphics vector), mapping A: a path node (RelativeLineTo).
package U0;

public class u_2 extends j_2 {
    public u_2(float a0, float a1) {
        super(a0, a1);
    }
}

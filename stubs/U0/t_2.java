// Stand-in for Compose (ui graphics vector), mapping A: a path node (RelativeHorizontalTo).
package U0;

public class t_2 extends j_2 {
    public t_2(float a0) {
        super(a0);
    }
}

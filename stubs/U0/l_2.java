// Stand-in for Compose (ui graphics vector), mapping A: a path node (HorizontalTo).
package U0;

public class l_2 extends j_2 {
    public l_2(float a0) {
        super(a0);
    }
}

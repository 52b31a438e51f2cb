// Stand-in for Compose (ui graphics vector), mapping A: a path node (RelativeVerticalTo).
package U0;

public class z extends j_2 {
    public z(float a0) {
        super(a0);
    }
}

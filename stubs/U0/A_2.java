// Stand-in for Compose (ui graphics vector), mapping A: a path node (VerticalTo).
package U0;

public class A_2 extends j_2 {
    public A_2(float a0) {
        super(a0);
    }
}

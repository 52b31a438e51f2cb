// Stand-in for Compose (animation), mapping A: a decay animation spec of a spline.
package Z;

public class x_2 {
    public final Object spline;

    public x_2(Object spline) {
        this.spline = spline;
    }
}

// Stand-in for Glance (appwidget), mapping A: the padding modifier of one size on every side.
package v2;

public final class z implements t2.l_2 {
    public final E2.c_2 padding;

    public z(E2.c_2 padding) {
        this.padding = padding;
    }
}

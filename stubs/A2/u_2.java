// Stand-in for Glance, mapping A: WidthModifier.
package A2;

public final class u_2 implements t2.l_2 {
    public final Object width;

    public u_2(Object width) {
        this.width = width;
    }
}

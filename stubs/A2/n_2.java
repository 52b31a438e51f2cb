// Stand-in for Glance, mapping A: HeightModifier.
package A2;

public final class n_2 implements t2.l_2 {
    public final Object height;

    public n_2(Object height) {
        this.height = height;
    }
}

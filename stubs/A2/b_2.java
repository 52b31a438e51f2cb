// Stand-in for Glance, mapping A: Glance Alignment.Horizontal.
package A2;

public final class b_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }
}

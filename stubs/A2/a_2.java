// Stand-in for Glance, mapping A: Glance Alignment.Vertical.
package A2;

public final class a_2 {
    public final int value;

    public a_2(int value) {
        this.value = value;
    }
}

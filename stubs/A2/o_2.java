// Stand-in for Glance, mapping A: a padding dimension (value, unit).
package A2;

public final class o_2 {
    public final int value, unit;

    public o_2(int value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}

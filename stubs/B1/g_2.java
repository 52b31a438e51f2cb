// Stand-in for Compose (ui unit), mapping A: DpSize as a boxed value (a the packed width and height).
package B1;

public final class g_2 {
    public final long a;

    public g_2(long a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && ((g_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}

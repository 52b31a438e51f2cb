// Stand-in for Compose (ui geometry), mapping A: Offset as a value (d x, e y of the packed floats).
package K0;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    public static float d(long packed) { return N0.c_2.d(packed); }
    public static float e(long packed) { return N0.c_2.e(packed); }
}

// Stand-in for Compose (ui unit), mapping A: TextUnit as an object (a packed; c gives the value).
package B1;

public final class m_2 extends unit.TextUnitValue {
    public final long a;

    public m_2(long packed) {
        super(packed);
        this.a = packed;
    }

    public static long d(long packed) {
        return packed & 0xff_0000_0000L;
    }

    public static float c(long packed) {
        return E.e_2.value(packed);
    }
}

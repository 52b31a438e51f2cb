// Stand-in for Compose (ui graphics vector), mapping A: the tables of the path parser's number reader (a: 10^0..10^10 as floats; b: the top 64 bits
// of 10^e for e in -325..324, at e + 325).
package U0;

import java.math.BigInteger;

public final class b_2 {
    public static final float[] a = {1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f};
    public static final long[] b = new long[650];

    static {
        for (int e = -325; e < 325; e++) {
            BigInteger p = BigInteger.TEN.pow(Math.abs(e));
            BigInteger v = e >= 0 ? p : BigInteger.ONE.shiftLeft(p.bitLength() + 127).divide(p);
            b[e + 325] = v.shiftRight(v.bitLength() - 64).longValue();
        }
    }
}

// Stand-in for R8-merged library statics (obfuscated B.d_2): Glance's Spacer (i).
package B;

public final class d_2 {
    private d_2() {}

    /** Spacer(modifier): nothing is drawn. */
    public static void i(t2.m_2 modifier, v0.Composer composer, int changed) {
    }
}

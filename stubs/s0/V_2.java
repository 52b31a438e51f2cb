// Stand-in for Compose (material3), mapping A: ColorSchemeKt (a LocalColorScheme; e the light scheme).
package s0;

public final class V_2 {
    public static final v0.M0_2 a = new v0.M0_2(V_2::e);

    public static T_2 e() {
        long[] v = u0.c_2.light();
        return new T_2(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15], v[16], v[17],
                v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31], v[32], v[33], v[34], v[35]);
    }
}

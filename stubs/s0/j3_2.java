// Stand-in for Compose (material3), mapping A: LocalTypography (a).
package s0;

public final class j3_2 {
    public static final v0.M0_2 a = new v0.M0_2(() -> {
        p1.K_2 s = p1.K_2.d;
        return new i3_2(s, s, s, s, s, s, s, s, s, s, s, s, s, s, s);
    });
}

// Stand-in for Compose, mapping A: LocalTypography under a readable name.
package material;

public final class TypographyKt {
    public static final v0.M0_2 LocalTypography = new v0.M0_2(() -> new Typography(p1.K_2.d, p1.K_2.d, p1.K_2.d));
}

// Stand-in for Compose, mapping A: LocalTypography under a readable name.
package material;

public final class TypographyKt {
    public static final v0.M0_2 LocalTypography = new v0.M0_2(() -> {
        typography.TextStyle s = new typography.TextStyle(0L, 0L, null, null, 0L, 0, 0L, 0);
        return new Typography(s, s, s);
    });
}

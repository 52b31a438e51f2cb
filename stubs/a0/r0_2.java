// Stand-in for Compose (foundation), mapping A: LocalOverscrollConfiguration (a; none unless provided).
package a0;

public final class r0_2 {
    /**
     * The default here is null, whereas Compose's default is a new OverscrollConfiguration().
     */
    public static final v0.M0_2 a = new v0.M0_2(() -> null);

    private r0_2() {}
}

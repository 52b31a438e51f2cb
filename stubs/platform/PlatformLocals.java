// Stand-in for Compose, mapping A: the platform composition locals under readable names (clipboard).
package platform;

public final class PlatformLocals {
    public static final v0.M0_2 clipboard = h1.j0_2.c, uriHandler = h1.j0_2.d;
}

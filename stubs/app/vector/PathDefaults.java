// Stand-in for Compose (ui graphics vector), mapping A: the path defaults under a readable name (fill: the NonZero fill type).
package app.vector;

public final class PathDefaults {
    public static final int fill = 0;

    private PathDefaults() {}
}

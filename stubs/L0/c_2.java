// Stand-in for Compose (ui draw), mapping A: ContentDrawScope / CacheDrawScope (a density, P the draw scope).
package L0;

public abstract class c_2 {
    public Q0.d_2 P;

    public abstract float a();
}

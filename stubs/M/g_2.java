// Stand-in for CameraX (obfuscated): the AsyncFunction that makes a surface output for a linked consumer.
package M;

public final class g_2 {
    public final l_2 edge;
    public final k_2 settable;
    public final int format;
    public final B.h_2 spec;
    public final Object extra;

    public g_2(l_2 edge, k_2 settable, int format, B.h_2 spec, Object extra) {
        this.edge = edge;
        this.settable = settable;
        this.format = format;
        this.spec = spec;
        this.extra = extra;
    }

    /** The output for the given surface: this spec. */
    public G.d_2 a(Object surface) {
        return new G.d_2(spec);
    }
}

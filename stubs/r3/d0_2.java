// Stand-in for Compose (ui graphics drawscope), mapping A: DrawContext (P its transform, j() the size, f() the canvas).
package r3;

public class d0_2 {
    public Object P;
    public long size;
    public O0.s_2 canvas;

    public long j() {
        return size;
    }

    public O0.s_2 f() {
        return canvas;
    }
}

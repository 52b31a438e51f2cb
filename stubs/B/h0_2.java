// Stand-in for CameraX's SettableImageProxy (obfuscated): the frame with its info; U width, V height, S lock.
package B;

public final class h0_2 implements AutoCloseable {
    public final T_2 image;
    public final g_2 info;
    public final Object S = new Object();
    public final int U;
    public final int V;
    public boolean closed;

    public h0_2(T_2 image, Object resolution, g_2 info) {
        this.image = image;
        this.info = info;
        // resolution is ignored, and U and V always come from the frame, unlike CameraX, which
        // takes them from a given resolution.
        this.U = image.width;
        this.V = image.height;
    }

    @Override
    public final void close() {
        closed = true;
    }
}

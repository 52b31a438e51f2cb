// Stand-in for Compose (ui graphics), mapping A: AndroidImageBitmap (ImageBitmap of an android Bitmap).
package O0;

public class g_2 {
    public final android.graphics.Bitmap a;

    public g_2(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }

    public int getWidth() { return a.getWidth(); }

    public int getHeight() { return a.getHeight(); }
}

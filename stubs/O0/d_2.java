// Stand-in for Compose (ui graphics), mapping A: AndroidCanvas_androidKt (a: the android Canvas of a Canvas).
package O0;

public final class d_2 {
    public static android.graphics.Canvas a(s_2 canvas) {
        return canvas.a;
    }
}

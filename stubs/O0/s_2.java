// Stand-in for Compose (ui graphics), mapping A: Canvas (a wraps an android Canvas).
package O0;

public class s_2 {
    public final android.graphics.Canvas a;

    public s_2(android.graphics.Canvas canvas) {
        this.a = canvas;
    }

    /** save */
    public void h() {
        if (a != null) a.save();
    }
}

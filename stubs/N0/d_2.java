// Stand-in for Compose (ui geometry), mapping A: Rect (a_3 left, b top, c right, d bottom; i moves it by an offset).
package N0;

public final class d_2 {
    public final float a_3, b, c, d;

    public d_2(float left, float top, float right, float bottom) {
        this.a_3 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public d_2 i(long offset) {
        float x = c_2.d(offset), y = c_2.e(offset);
        return new d_2(a_3 + x, b + y, c + x, d + y);
    }
}

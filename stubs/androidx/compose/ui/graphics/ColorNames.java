// Stand-in for Compose, mapping A: the Color helpers under the readable names the app calls them by.
package androidx.compose.ui.graphics;

public class ColorNames {
    public static final long White = O0.v_2.c, white = White, WHITE = White, Black = O0.v_2.b, black = Black, BLACK = Black,
            Transparent = O0.v_2.f, transparent = Transparent, Gray = O0.v_2.g, gray = Gray, Unspecified = O0.v_2.j;
    public static final int STABLE = 0;

    public static long withAlpha(float alpha, long color) { return O0.v_2.b(alpha, color); }
    public static long copy(float alpha, long color) { return O0.v_2.b(alpha, color); }
    public static boolean areEqual(long a, long b) { return a == b; }
    public static String asString(long color) { return "Color(" + O0.v_2.h(color) + ", " + O0.v_2.g(color) + ", " + O0.v_2.e(color) + ", " + O0.v_2.d(color) + ")"; }
    public static long lerp(long start, long stop, float fraction) { return O0.O_2.x(start, stop, fraction); }
    public static long color(long argb) { return O0.O_2.d(argb); }
    public static int blend(int a, int b) { return android.graphics.Color.argb((android.graphics.Color.alpha(a) + android.graphics.Color.alpha(b)) / 2,
            (android.graphics.Color.red(a) + android.graphics.Color.red(b)) / 2, (android.graphics.Color.green(a) + android.graphics.Color.green(b)) / 2,
            (android.graphics.Color.blue(a) + android.graphics.Color.blue(b)) / 2); }
}

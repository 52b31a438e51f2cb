// Stand-in for Compose (ui graphics), mapping A: ColorKt (d, c: a color from ARGB; I: to ARGB; b from components; x lerp) and RectangleShape (a).
package O0;

public final class O_2 {
    public static final p_2 a = new p_2();

    public static long d(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** toArgb: the colour as an Android ARGB int. */
    public static int I(long color) {
        return (int) (color >>> 32);
    }

    public static long c(int argb) {
        return d(argb & 0xffffffffL);
    }

    public static long b(float red, float green, float blue, float alpha, Object colorSpace) {
        int a = Math.round(alpha * 255), r = Math.round(red * 255), g = Math.round(green * 255), b = Math.round(blue * 255);
        return d(((long) a << 24) | (r << 16) | (g << 8) | b);
    }

    /**
     * Interpolates plain sRGB components here, unlike Compose's lerp, which blends in Oklab and so
     * gives other midpoints.
     */
    public static long x(long start, long stop, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return b(v_2.h(start) + (v_2.h(stop) - v_2.h(start)) * f, v_2.g(start) + (v_2.g(stop) - v_2.g(start)) * f,
                v_2.e(start) + (v_2.e(stop) - v_2.e(start)) * f, v_2.d(start) + (v_2.d(stop) - v_2.d(start)) * f, null);
    }
}

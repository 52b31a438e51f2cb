// Stand-in for androidx.core's ColorUtils (obfuscated): hands on to the served ColorUtils.
package U1;

public final class a_2 {
    private a_2() {}

    public static int d(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int b(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}

// Stands in for androidx.core.graphics.ColorUtils.compositeColors (made-up name).
package app.graphics;

public final class ColorMixer {
    private ColorMixer() {
    }

    public static int mix(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}

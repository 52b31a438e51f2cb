// Stand-in for Compose (ui unit), mapping A: Density (a the density, b the font scale; X converts px to dp).
package B1;

public class b_2 implements androidx.compose.ui.unit.Density, unit.Density {
    public final float density, fontScale;

    public b_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    public float a() { return density; }
    public float b() { return fontScale; }
    public float X(int px) { return px / density; }
    public float toDp(int px) { return px / density; }
    public float X(float px) { return px / density; }
    public float G(float dp) { return dp * density; }

    @Override
    public float getDensity() { return density; }

    @Override
    public float getFontScale() { return fontScale; }
}

// Stand-in for Compose (ui graphics colorspace), mapping A: ColorSpaces (c sRGB, the platform's own).
package P0;

public final class d_2 {
    public static final android.graphics.ColorSpace c = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB);

    private d_2() {}
}

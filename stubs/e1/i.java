// Stand-in for Compose (ui layout), mapping A: ContentScale.Companion (a Crop, b Fit, c FillBounds, d Inside).
package e1;

public final class i {
    public static final K_2 a = new K_2("Crop"), b = new K_2("Fit"), c = new K_2("FillBounds"), d = new K_2("Inside");
}

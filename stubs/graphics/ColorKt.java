// Stand-in for Compose, mapping A: the Color helpers under a readable name.
package graphics;

public class ColorKt extends androidx.compose.ui.graphics.ColorNames {

    /** Rect.toAndroidRect */
    public static android.graphics.Rect toAndroidRect(geometry.Bounds bounds) {
        return new android.graphics.Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }
}

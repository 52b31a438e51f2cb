// Stand-in for Compose (material3), mapping A: ExposedDropdownMenuDefaults (a: the instance and its TrailingIcon).
package s0;

public final class o0_2 {
    public static final o0_2 a = new o0_2();

    /**
     * Draws nothing, unlike Material3.
     */
    public void a(Boolean expanded, androidx.compose.ui.Modifier modifier, v0.Composer composer, int changed) {
    }
}

// Stand-in for Compose (material3), mapping A: FilterChip (c: runs its label and icons; nothing is drawn).
package s0;

public final class S_2 {
    private S_2() {}

    public static void c(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource,
            v0.Composer composer, int changed, int changed1, int mask) {
        androidx.compose.material3.Slots.call(leadingIcon, 1, composer);
        androidx.compose.material3.Slots.call(label, 2, composer);
        androidx.compose.material3.Slots.call(trailingIcon, 3, composer);
    }
}

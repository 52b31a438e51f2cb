// Stand-in for Compose (material3), mapping A: OutlinedTextField (runs its label, placeholder, icons and supporting text).
package s0;

import androidx.compose.material3.Slots;

public final class M1_2 {
    public static void a(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, Object shape, Object colors, v0.Composer composer, int changed, int changed1, int changed2,
            int mask) {
        Slots.call(label, 1, composer);
        // Runs even over non-empty input; Material3 shows the placeholder only when the input is
        // empty.
        Slots.call(placeholder, 2, composer);
        Slots.call(leadingIcon, 3, composer);
        Slots.call(trailingIcon, 4, composer);
        Slots.call(prefix, 5, composer);
        Slots.call(suffix, 6, composer);
        Slots.call(supportingText, 7, composer);
    }
}

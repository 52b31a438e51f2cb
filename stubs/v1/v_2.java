// Stand-in for Compose (ui text input), mapping A: PasswordVisualTransformation: every character shown as a bullet.
package v1;

public final class v_2 implements K_2 {
    @Override
    public String a(String text) {
        // Only the masked string is returned, while Compose's PasswordVisualTransformation gives a
        // TransformedText with an offset mapping.
        return "\u2022".repeat(text.length());
    }
}

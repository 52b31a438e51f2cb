// Stand-in for Compose (ui text input), mapping A: VisualTransformation.None (P): the text as it is.
package v1;

public final class J_2 implements K_2 {
    public static final J_2 P = new J_2();

    @Override
    public String a(String text) {
        // Only the string is returned, while Compose's VisualTransformation.None gives a
        // TransformedText with an identity offset mapping.
        return text;
    }
}

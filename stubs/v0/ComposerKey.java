// Stand-in for Compose, mapping A: O_2 (the Empty marker and the policies) under a readable name.
package v0;

public class ComposerKey extends O_2 {
    public static final ComposerKey STRUCTURAL_POLICY = (ComposerKey) O_2.U;
}

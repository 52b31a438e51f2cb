// Stand-in for Compose (runtime), mapping A: readable name of O_2 (the Empty marker and the policies).
package v0;

public class ComposerKey extends O_2 {
    public static final ComposerKey STRUCTURAL_POLICY = (ComposerKey) O_2.U;
}

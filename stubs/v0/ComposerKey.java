// Stand-in for Compose, mapping A: O_2 (the Empty marker and the policies) under a readable name.
package v0;

public interface ComposerKey {
    ComposerKey STRUCTURAL_POLICY = (ComposerKey) v0.O_2.U;
}

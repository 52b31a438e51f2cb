// Stand-in for Compose, mapping A: O_2 (the Empty marker and the policies) under a readable name.
package runtime;

public interface ComposerEmpty {
    ComposerEmpty EMPTY = (ComposerEmpty) v0.l_2.a, Empty = EMPTY, INSTANCE = EMPTY, VALUE = EMPTY, empty = EMPTY;
    ComposerEmpty STRUCTURAL_POLICY = (ComposerEmpty) v0.O_2.U;
}

// Stand-in for Compose, mapping A: l_2 (Composer.Empty) under a readable name.
package runtime;

public final class ComposerCompanion {
    public static final ComposerEmpty Empty = (ComposerEmpty) v0.l_2.a;
}

// Stand-in for Compose, mapping A: l_2 (Composer.Empty) under a readable name.
package compose;

public final class ComposerEmpty {
    public static final ComposerKey EMPTY = (ComposerKey) v0.l_2.a;
}

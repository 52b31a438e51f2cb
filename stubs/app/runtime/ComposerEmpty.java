// Stand-in for Compose, mapping A: Composer.Empty under a readable name.
package app.runtime;

public final class ComposerEmpty {
    public static final ComposerKey INSTANCE = (ComposerKey) v0.l_2.a, EMPTY = INSTANCE;
}

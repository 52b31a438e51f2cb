// Stand-in for Compose, mapping A: l_2 (Composer.Empty) under a readable name.
package v0;

public final class ComposerDefaults {
    public static final ComposerKey EMPTY = (ComposerKey) l_2.a;
}

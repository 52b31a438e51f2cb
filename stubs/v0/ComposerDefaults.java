// Stand-in for Compose (runtime), mapping A: readable name of l_2 (Composer.Empty).
package v0;

public final class ComposerDefaults {
    public static final ComposerKey EMPTY = (ComposerKey) l_2.a;
}

// Stand-in for Compose, mapping A: l_2 (Composer.Empty) under a readable name.
package runtime;

public final class Composables {
    public static final ComposerEmpty EMPTY = (ComposerEmpty) v0.l_2.a;
}

// Stand-in for Compose, mapping A: l_2 (Composer.Empty) under a readable name.
package ui.runtime;

public final class ComposerEmpty {
    public static final EmptyValue EMPTY = (EmptyValue) v0.l_2.a;
}

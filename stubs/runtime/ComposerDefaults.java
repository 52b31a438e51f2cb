// Stand-in for Compose, mapping A: l_2 (Composer.Empty) under a readable name.
package runtime;

public final class ComposerDefaults {
    public static final EmptySlot empty = (EmptySlot) v0.l_2.a;
}

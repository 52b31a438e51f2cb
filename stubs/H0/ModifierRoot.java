// Stand-in for Compose (ui), mapping A: Modifier.Companion under a readable name.
package H0;

public final class ModifierRoot extends n_2 {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}

// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package H0;

public class ModifierRoot extends H0.n_2 {
    public static final ModifierRoot INSTANCE = (ModifierRoot) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

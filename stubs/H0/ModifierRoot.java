// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package H0;

public interface ModifierRoot extends H0.q_2 {
    ModifierRoot INSTANCE = (ModifierRoot) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package ui;

public interface ModifierCompanion extends H0.q_2 {
    ModifierCompanion INSTANCE = (ModifierCompanion) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

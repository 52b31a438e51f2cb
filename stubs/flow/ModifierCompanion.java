// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package flow;

public class ModifierCompanion extends ui.ModifierCompanion {
    public static final ModifierCompanion INSTANCE = (ModifierCompanion) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

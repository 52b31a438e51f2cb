// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package ui;

public class ModifierCompanion extends ui.ModifierRoot {
    public static final ModifierCompanion INSTANCE = (ModifierCompanion) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

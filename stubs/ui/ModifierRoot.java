// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package ui;

public class ModifierRoot extends H0.ModifierRoot {
    public static final ModifierRoot INSTANCE = (ModifierRoot) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package flow;

public class EmptyModifier extends flow.ModifierCompanion {
    public static final EmptyModifier INSTANCE = (EmptyModifier) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

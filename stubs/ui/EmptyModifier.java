// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package ui;

public class EmptyModifier extends flow.EmptyModifier {
    public static final EmptyModifier INSTANCE = (EmptyModifier) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

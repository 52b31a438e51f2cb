// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package modifiers;

public class BaseModifier extends ui.EmptyModifier {
    public static final BaseModifier INSTANCE = (BaseModifier) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package modifiers;

public interface BaseModifier extends H0.q_2 {
    BaseModifier INSTANCE = (BaseModifier) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

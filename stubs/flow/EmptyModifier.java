// Stand-in for Compose, mapping A: Modifier.Companion under a readable name.
package flow;

public interface EmptyModifier extends H0.q_2 {
    EmptyModifier INSTANCE = (EmptyModifier) H0.n_2.a, Instance = INSTANCE, instance = INSTANCE;
}

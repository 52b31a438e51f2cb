// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package layout;

public interface RowWeights extends e0.n0_2 {
    RowWeights INSTANCE = (RowWeights) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

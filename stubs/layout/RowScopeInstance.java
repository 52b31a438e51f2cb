// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package layout;

public interface RowScopeInstance extends e0.n0_2 {
    RowScopeInstance INSTANCE = (RowScopeInstance) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

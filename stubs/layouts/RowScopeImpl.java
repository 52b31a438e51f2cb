// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package layouts;

public interface RowScopeImpl extends e0.n0_2 {
    RowScopeImpl INSTANCE = (RowScopeImpl) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

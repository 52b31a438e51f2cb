// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package e0;

public class RowScopeImpl extends e0.o0_2 {
    public static final RowScopeImpl INSTANCE = (RowScopeImpl) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package layout;

public class RowScopeInstance extends e0.RowScopeImpl {
    public static final RowScopeInstance INSTANCE = (RowScopeInstance) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

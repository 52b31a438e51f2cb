// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package layouts;

public class RowScopeImpl extends layout.RowScopeInstance {
    public static final RowScopeImpl INSTANCE = (RowScopeImpl) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

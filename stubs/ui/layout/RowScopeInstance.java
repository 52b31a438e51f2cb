// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package ui.layout;

public class RowScopeInstance extends layouts.RowScopeImpl {
    public static final RowScopeInstance INSTANCE = (RowScopeInstance) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

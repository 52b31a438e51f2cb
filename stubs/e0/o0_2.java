// Stand-in for Compose, mapping A: RowScopeInstance (a; every readable name of it is one of its types).
package e0;

public class o0_2 implements e0.RowScopeImpl, layout.RowScopeInstance, layouts.RowScopeImpl, ui.layout.RowScopeInstance, layout.BoxLayout, layout.RowWeights, layout.SheetScope {
    public static final o0_2 a = new o0_2();
}

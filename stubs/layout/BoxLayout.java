// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package layout;

public class BoxLayout extends ui.layout.RowScopeInstance {
    public static final BoxLayout INSTANCE = (BoxLayout) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

// Stand-in for Compose, mapping A: RowScopeInstance under a readable name.
package layout;

public class RowWeights extends layout.BoxLayout {
    public static final RowWeights INSTANCE = (RowWeights) e0.o0_2.a, Instance = INSTANCE, instance = INSTANCE;
}

// Stand-in for Compose, mapping A: RowScopeInstance (a: of the class that has every readable name of it).
package e0;

public class o0_2 implements n0_2 {
    public static final o0_2 a = new layout.RowWeights();
}

// Stand-in for Compose (foundation layout), mapping A: RowScopeInstance.
package e0;

public class o0_2 implements n0_2 {
    public static final o0_2 a = new o0_2();
}

// Stand-in for Compose (foundation layout), mapping A: ColumnScopeInstance (INSTANCE is what column content receives).
package e0;

public interface y_2 extends s_2 {
    y_2 INSTANCE = new y_2() { };
}

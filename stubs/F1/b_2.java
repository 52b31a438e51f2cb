// Stand-in for Compose (material3), mapping A: the sheet's DisposableEffect (kind 0): once it leaves, the sheet is dismissed.
package F1;

public final class b_2 implements B4.c_2 {
    private final A_2 layout;
    private final int kind;

    public b_2(A_2 layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        return new k_2(layout::b);
    }
}

// Stand-in for Compose (foundation layout), mapping A: the Column measure policy under a readable name.
package e0;

public class ColumnLayoutResult extends x_2 {
    public ColumnLayoutResult(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}

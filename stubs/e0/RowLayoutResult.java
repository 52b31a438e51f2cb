// Stand-in for Compose (foundation layout), mapping A: the Row measure policy under a readable name.
package e0;

public class RowLayoutResult extends m0_2 {
    public RowLayoutResult(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}

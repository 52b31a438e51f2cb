// Stand-in for Compose (foundation layout), mapping A: the measure policy of a Column.
package e0;

public class x_2 implements e1.F_2 {
    public final Object arrangement, alignment;

    public x_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}

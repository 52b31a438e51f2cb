// Stand-in for Compose (foundation layout), mapping A: the measure policy of a Row.
package e0;

public class m0_2 implements e1.F_2 {
    public final Object arrangement, alignment;

    public m0_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}

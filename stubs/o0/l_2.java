// Stand-in for Compose (foundation text selection), mapping A: Selection.AnchorInfo (direction, offset b, id c).
package o0;

public class l_2 {
    public final Object a;
    public final int b;
    public final long c;

    public l_2(Object direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}

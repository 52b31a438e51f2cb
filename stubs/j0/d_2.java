// Stand-in for Compose (foundation shape), mapping A: RoundedCornerShape (its four corner sizes).
package j0;

public class d_2 implements shape.RoundedCornerShape, ui.shape.RoundedShape {
    public final Object topStart, topEnd, bottomEnd, bottomStart;

    public d_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}

// Stand-in for Glance (appwidget), mapping A: SizeBox's content lambda (runs the content with LocalSize provided).
package s0;

public final class x_2 implements B4.e_2 {
    private final B4.e_2 content;
    public final long size;
    public final v2.E0_2 sizeMode;

    public x_2(B4.e_2 content, long size, v2.E0_2 sizeMode) {
        this.content = content;
        this.size = size;
        this.sizeMode = sizeMode;
    }

    @Override
    public Object i(Object composer, Object changed) {
        v0.Composer c = (v0.Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.B()) c.P();
        else content.i(c, 0);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for Glance (appwidget), mapping A: the restart lambda of ForEachSize and SizeBox. The composer
// stand-in recomposes from the root and never runs a restart block, so this one only holds the call's arguments.
package v2;

public final class z0_2 implements B4.e_2 {
    public final long size;
    public final E0_2 sizeMode;
    public final B4.e_2 content;
    public final int changed;

    /** ForEachSize's restart. */
    public z0_2(E0_2 sizeMode, long size, B4.e_2 content, int changed) {
        this.size = size;
        this.sizeMode = sizeMode;
        this.content = content;
        this.changed = changed;
    }

    /** SizeBox's restart. */
    public z0_2(long size, E0_2 sizeMode, B4.e_2 content, int changed) {
        this(sizeMode, size, content, changed);
    }

    @Override
    public Object i(Object composer, Object ignored) {
        return kotlin.Unit.INSTANCE;
    }
}

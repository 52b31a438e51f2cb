// Stand-in for Compose (ui window), mapping A: the restart lambda of the dialog layout. The composer stand-in
// recomposes from the root and never runs a restart block, so this one only holds the call's arguments.
package F1;

public final class h_2 implements B4.e_2 {
    public final Object modifier;
    public final Object content;
    public final int changed;

    public h_2(Object modifier, Object content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object i(Object composer, Object ignored) {
        return kotlin.Unit.INSTANCE;
    }
}

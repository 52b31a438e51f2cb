// Stand-in for Compose (ui window), mapping A: the dialog content lambda (kind 1): composes the current content
// the state holds.
package F1;

public final class e_2 implements B4.e_2 {
    private final v0.L0_2 content;
    private final int kind;

    public e_2(v0.L0_2 content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object i(Object composer, Object changed) {
        v0.Composer c = (v0.Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.B()) c.P();
        else ((kotlin.jvm.functions.Function2) content.getValue()).invoke(c, 0);
        return kotlin.Unit.INSTANCE;
    }
}

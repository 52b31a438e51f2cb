package app.session;

import app.tvqr.ui.ComposeHelpersKt;

public final class SurfaceLayoutWrapper implements B4.e_2 {
    public final CardState target;
    public final float width;
    public final kotlin.jvm.functions.Function0 content;
    public final int flags;

    public SurfaceLayoutWrapper(CardState target, float width, kotlin.jvm.functions.Function0 content, int flags) {
        this.target = target;
        this.width = width;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object i(Object arg1, Object arg2) {
        v0.o_2 composer = (v0.o_2) arg1;
        ((Integer) arg2).intValue();
        // Re-invokes StatusCard with the captured arguments; the flags are passed with their
        // lowest bit forced on.
        ComposeHelpersKt.StatusCard(target, width, content, composer, v0.d_2.b0(this.flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}

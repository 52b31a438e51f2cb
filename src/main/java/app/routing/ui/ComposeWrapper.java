package app.routing.ui;

/**
 * The restart lambda of RoutingScreensKt.ToggleSection (the add-rule-set dialog): it composes the
 * dialog again with the same arguments. (R8 merged the restart lambdas of ProxyGroupScreens'
 * node row and SpeedTestScreens' latency card into this class as kinds 1 and 2; those screens
 * now restart through their own classes, so only this kind is left.)
 */
public final class ComposeWrapper implements B4.e_2 {
    public final kotlin.jvm.functions.Function0 action;
    public final boolean flag;
    public final Object item;
    public final int changed;

    public ComposeWrapper(boolean flag, kotlin.jvm.functions.Function0 action, B4.f_2 content, int i) {
        this.flag = flag;
        this.action = action;
        this.item = content;
        this.changed = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        ((Integer) obj2).intValue();
        RoutingScreensKt.ToggleSection(this.flag, this.action, (B4.f_2) this.item, composer, v0.d_2.b0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

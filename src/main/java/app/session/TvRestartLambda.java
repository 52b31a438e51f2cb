/*
 * Replays a recorded call to one of the TvComponentsKt composables. The constructor stores a
 * selector, the recorded flag words and the call's arguments. i casts each array slot back to its
 * parameter type and calls the chosen function again, passing the composer it receives.
 */
package app.session;

/**
 * Runs one of TvComponentsKt's composables again with the arguments of its first call (the restart
 * scope each of them sets); kind picks the composable. Bit 0 of the recorded flags is set again,
 * as every restart does.
 */
public final class TvRestartLambda implements B4.e_2 {
    public final int kind;
    public final Object[] args;
    public final int changed;
    public final int defaults;

    /**
     * args must match the chosen composable's parameter list slot by slot; a wrong type fails with
     * ClassCastException only when the restart runs, not when the object is built.
     */
    public TvRestartLambda(int kind, int changed, int defaults, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
        this.args = args;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        Object[] a = this.args;
        // Bit 0 is ORed into the recorded word before it is passed on; for example, a recorded 6
        // becomes 7.
        int flags = v0.d_2.b0(this.changed | 1);
        switch (this.kind) {
            case 0:
                TvComponentsKt.GlowButton((kotlin.jvm.functions.Function0) a[0], (H0.q_2) a[1], (O0.U_2) a[2], (Long) a[3], (Long) a[4], (M0.o_2) a[5], (Boolean) a[6], (D0.c_2) a[7], composer, flags, this.defaults);
                break;
            case 1:
                TvComponentsKt.Button((String) a[0], (kotlin.jvm.functions.Function0) a[1], (H0.q_2) a[2], (M0.o_2) a[3], (Boolean) a[4], composer, flags, this.defaults);
                break;
            case 2:
                TvComponentsKt.ListItem((String) a[0], (kotlin.jvm.functions.Function0) a[1], (H0.q_2) a[2], (String) a[3], (String) a[4], (Boolean) a[5], (M0.o_2) a[6], (B4.f_2) a[7], composer, flags, this.defaults);
                break;
            case 3:
                TvComponentsKt.Dialog((String) a[0], (String) a[1], (java.util.List) a[2], (kotlin.jvm.functions.Function0) a[3], (Boolean) a[4], (B4.e_2) a[5], composer, flags, this.defaults);
                break;
            case 4:
                // Indicator, Label and the backdrop take no defaults word, so defaults matters
                // only for kinds 0 to 3.
                TvComponentsKt.Indicator((Boolean) a[0], (Boolean) a[1], composer, flags);
                break;
            case 5:
                TvComponentsKt.Label((String) a[0], (Boolean) a[1], composer, flags);
                break;
            // Any kind outside 0 to 5 falls through to the backdrop, which takes a[0] as its
            // argument, so an unknown selector does not throw here.
            default:
                TvComponentsKt.drawBackdrop((H0.q_2) a[0], composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

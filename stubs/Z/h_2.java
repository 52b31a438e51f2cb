// Stand-in for Compose (animation), mapping A: animate*AsState (a dp, b float): the state takes the target at once.
package Z;

import v0.Composer;

public final class h_2 {
    public static v0.L0_2 b(float target, Object spec, String label, Composer composer, int changed, int mask) {
        Object kept = composer.K();
        v0.U_2 state;
        if (kept instanceof v0.U_2) {
            state = (v0.U_2) kept;
        } else {
            state = v0.d_2.P(target, v0.O_2.U);
            composer.g0(state);
        }
        state.setValue(target);
        return state;
    }

    public static v0.L0_2 a(float target, Object spec, String label, Composer composer, int changed, int mask) {
        return b(target, spec, label, composer, changed, mask);
    }
}

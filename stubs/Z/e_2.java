// Stand-in for Compose (animation), mapping A: AnimationSpecKt / InfiniteTransitionKt (m tween, j infiniteRepeatable,
// k rememberInfiniteTransition, d animateFloat: the value stays at its start).
package Z;

import v0.Composer;

public final class e_2 {
    public static n0_2 m(int durationMillis, int delayMillis, Object easing, int mask) {
        // Drops duration, delay and easing, so every spec here is an empty n0_2.
        return new n0_2();
    }

    public static n0_2 j(Object animation, int repeatMode, int mask) {
        return new n0_2();
    }

    public static J_2 k(String label, Composer composer, int changed) {
        Object kept = composer.K();
        if (kept instanceof J_2) return (J_2) kept;
        J_2 transition = new animation.Composition();
        composer.g0(transition);
        return transition;
    }

    public static G_2 d(J_2 transition, float initialValue, float targetValue, Object spec, String label, Composer composer, int changed,
            int mask) {
        Object kept = composer.K();
        if (kept instanceof G_2) return (G_2) kept;
        G_2 state = new animation.LottieProgress(initialValue);
        composer.g0(state);
        return state;
    }
}

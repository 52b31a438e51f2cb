// Stand-in for Compose, mapping A: the animation functions under the readable names the app calls them by (nothing animates).
package androidx.compose.animation.core;

public class AnimationNames {
    public static Z.n0_2 tween(int durationMillis, int delayMillis, Object easing, int mask) { return Z.e_2.m(durationMillis, delayMillis, easing, mask); }
    public static Z.n0_2 repeatForever(Object animation, int repeatMode, int mask) { return Z.e_2.j(animation, repeatMode, mask); }
    public static animation.Composition rememberTransition(String label, v0.Composer composer, int changed) { return (animation.Composition) Z.e_2.k(label, composer, changed); }
    public static animation.LottieProgress animateValue(Z.J_2 transition, float initial, float target, Object spec, String label, v0.Composer composer, int changed, int mask) {
        return (animation.LottieProgress) Z.e_2.d(transition, initial, target, spec, label, composer, changed, mask);
    }
    public static v0.L0_2 animateAsState(float target, Object spec, String label, v0.Composer composer, int changed, int mask) {
        return Z.h_2.b(target, spec, label, composer, changed, mask);
    }
    public static v0.L0_2 animateFloatAsState(float target, Object spec, String label, v0.Composer composer, int changed, int mask) {
        return Z.h_2.b(target, spec, label, composer, changed, mask);
    }
    public static animation.AnimatableFloat animatable(float initial) { return new animation.AnimatableFloat(initial); }
}

// Stand-in for Compose, mapping A: the animation functions under a readable name.
package animation;

public class AnimateKt extends androidx.compose.animation.core.AnimationNames {
}

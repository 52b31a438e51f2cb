// Stand-in for Compose, mapping A: the animation functions under a readable name.
package ui.animation;

public class AnimationSpecKt extends androidx.compose.animation.core.AnimationNames {
}

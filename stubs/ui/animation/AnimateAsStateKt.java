// Stand-in for Compose, mapping A: the animation functions under a readable name.
package ui.animation;

public class AnimateAsStateKt extends androidx.compose.animation.core.AnimationNames {
}

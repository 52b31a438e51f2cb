// Stand-in for Compose, mapping A: animation.AnimatableFloat, a type the app names (no member of it is used).
package animation;

public class AnimatableFloat {
}

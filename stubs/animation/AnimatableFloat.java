// Stand-in for Compose, mapping A: Animatable of a float under a readable name.
package animation;

public class AnimatableFloat extends Z.d_2 {
    public AnimatableFloat(float initial) {
        super(initial);
    }
}

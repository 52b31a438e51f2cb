// Stand-in for Compose, mapping A: an infinite transition's value state under a readable name.
package animation;

public class LottieProgress extends Z.G_2 {
    public LottieProgress(Object value) {
        super(value);
    }
}

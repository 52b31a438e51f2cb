// Stand-in for Compose, mapping A: animation.LottieProgress, a type the app names (no member of it is used).
package animation;

public class LottieProgress {
}

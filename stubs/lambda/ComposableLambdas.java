// Stand-in for Compose, mapping A: rememberComposableLambda under a readable name.
package lambda;

/**
 * Each of the five methods passes its arguments unchanged to D0.d_2.d.
 */
public final class ComposableLambdas {
    public static D0.ComposableContent composableLambda(int key, Object block, v0.Composer composer) {
        return D0.d_2.d(key, block, composer);
    }

    public static D0.ComposableContent remember(int key, Object block, v0.Composer composer) {
        return D0.d_2.d(key, block, composer);
    }

    public static D0.ComposableContent lambda(int key, Object block, v0.Composer composer) {
        return D0.d_2.d(key, block, composer);
    }

    public static D0.ComposableContent rememberLambda(int key, Object block, v0.Composer composer) {
        return D0.d_2.d(key, block, composer);
    }

    public static D0.ComposableContent rememberComposableLambda(int key, Object block, v0.Composer composer) {
        return D0.d_2.d(key, block, composer);
    }
}

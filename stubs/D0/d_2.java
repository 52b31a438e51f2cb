// Stand-in for Compose (runtime), mapping A: ComposableLambdaKt (rememberComposableLambda) and
// the empty thread map of SnapshotThreadLocal.
package D0;

public final class d_2 {
    public static final h_2 b = new h_2(new long[0], new Object[0]);

    /** rememberComposableLambda(key, block) in the order of the call. */
    public static ComposableContent b(v0.Composer composer, int key, Object block) {
        return d(key, block, composer);
    }

    /** The composable lambda kept at this place, holding the latest block. */
    public static ComposableContent d(int key, Object block, v0.Composer composer) {
        Object kept = composer.K();
        if (kept instanceof ComposableContent) {
            ((ComposableContent) kept).block = block;
            return (ComposableContent) kept;
        }
        ComposableContent lambda = new ComposableContent(key, block, true);
        composer.g0(lambda);
        return lambda;
    }
}

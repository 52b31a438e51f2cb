// Stand-in for kotlinx.coroutines.BuildersKt under the readable name coroutines.CoroutineBuilders (M4.E_2's names too).
package coroutines;

public final class CoroutineBuilders extends M4.E_2 {
    private CoroutineBuilders() {}

    /** launch(scope, context, start, block); mask bit 1 takes the empty context, bit 2 DEFAULT. */
    public static M4.q0 launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, M4.D_2 start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return M4.E_2.A(scope, context, start, block, mask);
    }

    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return M4.E_2.E(context, block);
    }
}

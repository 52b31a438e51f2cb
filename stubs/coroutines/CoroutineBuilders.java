// Stand-in for kotlinx.coroutines.BuildersKt under the readable name coroutines.CoroutineBuilders (M4.E_2's names too): only runBlocking,
// kept because kotlinx's declares `throws InterruptedException` and its caller does not handle it.
package coroutines;

public final class CoroutineBuilders extends M4.E_2 {
    private CoroutineBuilders() {}

    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return M4.E_2.E(context, block);
    }
}

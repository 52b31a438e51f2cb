// Stand-in for kotlinx.coroutines.BuildersKt under the readable name coroutines.BuildersKt (M4.E_2's names too): only runBlocking,
// kept because kotlinx's declares `throws InterruptedException` and its callers (TileService, MainActivity) do not handle it.
package coroutines;

public final class BuildersKt extends M4.E_2 {
    private BuildersKt() {}

    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return M4.E_2.E(context, block);
    }
}

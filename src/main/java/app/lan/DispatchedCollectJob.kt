package app.lan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 在 IO 调度器上执行 [dispatchedCollectBlock] 并返回其结果。 */
internal suspend inline fun LanSessionHolder.dispatchedCollectJob() = withContext(Dispatchers.IO) {
    // Runs the block off the caller's thread; the caller suspends until it returns.
    dispatchedCollectBlock()
}

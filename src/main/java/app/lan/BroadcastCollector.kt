/*
 * Runs collect on every callback registered in callbacks. The work happens under broadcastMutex,
 * so two calls to this function never nest beginBroadcast on the same list. A failing item is
 * skipped, and finishBroadcast in finally always closes the broadcast.
 */
package app.lan

import android.os.IInterface
import kotlinx.coroutines.sync.withLock

/**
 * 在 [broadcastMutex] 下遍历广播队列，依次回调 [collect]；单个回调抛出的 [Exception] 被忽略。
 *
 * **`finishBroadcast` 必须始终执行**：若回调中抛错导致从未 `finish`，
 * 后续 `beginBroadcast` 会失败。
 */
internal suspend fun <T : IInterface> RemoteBroadcaster<T>.broadcastCollector(collect: (T) -> Unit) {
    broadcastMutex.withLock {
        val list = callbacks
        val n = list.beginBroadcast()
        try {
            for (i in 0 until n) {
                try {
                    val item = list.getBroadcastItem(i)
                    collect(item)
                } catch (e: Exception) {
                    // 单个回调失败不影响其余回调
                }
            }
        } finally {
            list.finishBroadcast()
        }
    }
}

/*
 * Runs update while holding mutex, releasing it even if update throws.
 */
package app.lan

import kotlinx.coroutines.sync.withLock

internal suspend inline fun BoxService.lockedUpdateJob() {
    mutex.withLock { update() }
}

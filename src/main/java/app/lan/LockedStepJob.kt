package app.lan

/** [recurrent] 为 true 时不再加锁，但结束时仍释放 [mutex]。 */
internal suspend inline fun BoxService.lockedStepJob(recurrent: Boolean) {
    // When recurrent is true, the caller must already hold mutex, because finally always unlocks
    // it.
    if (!recurrent) {
        mutex.lock()
    }
    try {
        step()
    } finally {
        mutex.unlock()
    }
}

/*
 * Forwards each Trigger.state value to onTrigger until the coroutine is cancelled.
 */
package app.lan

/** 持续收集 [Trigger.state]，不会正常返回。 */
internal suspend inline fun LanRepository.flowAwaitJob(): Nothing {
    Trigger.state.collect { onTrigger(it) }
}

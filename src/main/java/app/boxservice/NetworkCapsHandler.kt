package app.boxservice

/**
 * Suspends in emit until YamlKey.events accepts the event.
 */
internal suspend fun NetworkCapsHandler.run() = YamlKey.events.emit(NetworkChangedEvent(network))

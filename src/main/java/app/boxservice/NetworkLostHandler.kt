package app.boxservice

/**
 * Suspends in emit until YamlKey.events accepts the event.
 */
internal suspend fun NetworkLostHandler.run() = YamlKey.events.emit(NetworkChangedEvent(network))

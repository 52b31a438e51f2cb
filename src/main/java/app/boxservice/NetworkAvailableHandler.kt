package app.boxservice

/**
 * Suspends in emit until YamlKey.events accepts the event.
 */
internal suspend fun NetworkAvailableHandler.run() = YamlKey.events.emit(NetworkLostEvent(network))

package app.boxservice

/**
 * Suspends in emit until YamlKey.events accepts the event.
 */
internal suspend fun NetworkLinkHandler.run() = YamlKey.events.emit(NetworkAvailableEvent(network))

package app.boxservice

/**
 * Has no timeout of its own and suspends until fetcher completes.
 */
internal suspend fun ConnectionsLoader.run() = fetcher.await()

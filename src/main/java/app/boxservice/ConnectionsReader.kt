package app.boxservice

/**
 * Has no timeout of its own and suspends until fetcher completes.
 */
internal suspend fun ConnectionsReader.run() = fetcher.await()

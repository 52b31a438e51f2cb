package app.rules

/** No update download has run yet. */
object NoUpdateResult : UpdateState

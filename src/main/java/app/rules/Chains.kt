package app.rules

/** A node with no "via" field: it connects directly. */
object NoChain : FrontChain

/** A "via" field that names no node or group ("node:<id>" or "group:<id>"). */
object ViaChain : FrontChain

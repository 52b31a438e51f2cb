package app.tvqr.ui

import java.util.UUID

/** A new random id for a node, subscription or group. */
fun randomId(): String = UUID.randomUUID().toString()

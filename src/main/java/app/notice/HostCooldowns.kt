/*
 * Holds state only: lastSeen starts empty, and the cooldown defaults to one minute.
 */
package app.notice

/** When each notified LAN host was last seen; a notice goes once its host stayed away [cooldownMs]. */
class HostCooldowns(val cooldownMs: Long = 60_000L) {
    val lastSeen = HashMap<String, Long>()
}

/*
 * Protocol and port must match exactly, but the server is compared without regard to case, so
 * example.COM matches example.com. Names are ignored.
 */
package matching

import app.config.Node

/** Tells whether two nodes reach the same server: protocol, host (any case) and port. */
object NodeMatcher {
    fun sameEndpoint(first: Node, second: Node): Boolean =
        first.protocol == second.protocol && first.port == second.port && first.server.equals(second.server, ignoreCase = true)
}

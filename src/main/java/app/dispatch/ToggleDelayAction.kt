/*
 * Sends showDelayMillis to O.a as the first or second argument, depending on enabled.
 */
package app.dispatch

import B1.j_2

suspend fun j_2.toggleDelayAction(enabled: Boolean, showDelayMillis: Long) {
    // The other argument is always 0: enabled with 300 gives O.a(300, 0), and disabled with 300
    // gives O.a(0, 300).
    O.a(if (enabled) showDelayMillis else 0L, if (enabled) 0L else showDelayMillis)
}

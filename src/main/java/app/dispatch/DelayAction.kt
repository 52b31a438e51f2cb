/*
 * Extension on j_2 that hands a delay in milliseconds to O.b.
 */
package app.dispatch

import B1.j_2

suspend fun j_2.delayAction(delayMillis: Long) {
    O.b(delayMillis)
}

/*
 * Launcher for suspending blocks, callable from Java as a static method.
 */
package app.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Launches work that belongs to no screen or service, such as a system callback's. */
object Coroutines {
    @JvmStatic
    fun launch(block: suspend () -> Unit) {
        // Unconfined runs the block on the caller's thread until its first suspension; no scope
        // cancels it.
        GlobalScope.launch(Dispatchers.Unconfined) { block() }
    }
}

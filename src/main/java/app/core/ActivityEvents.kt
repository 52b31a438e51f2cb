/*
 * Process-wide Intent stream without replay: intents emitted while nothing collects are dropped.
 */
package app.core

import android.content.Intent
import kotlinx.coroutines.flow.MutableSharedFlow

/** Intents for the main screen, handled by MainActivity while it is resumed. */
object ActivityEvents {
    @JvmField
    val events = MutableSharedFlow<Intent>(extraBufferCapacity = 8)
}

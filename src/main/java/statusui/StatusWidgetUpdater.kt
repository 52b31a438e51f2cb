/*
 * Refreshes StatusWidget through a fresh instance and the application context. Any Throwable is
 * logged as a warning instead of being rethrown.
 */
package statusui

import android.content.Context
import android.util.Log

class StatusWidgetUpdater(private val context: Context) {
    suspend fun update() {
        try {
            StatusWidget().refreshGlanceWidgets(context.applicationContext)
        } catch (e: Throwable) {
            Log.w("StatusWidget", "updating the widget failed: ${e.message}")
        }
    }
}

// Stand-in for Glance (appwidget): the receiver of a widget; an update runs the widget's update
// (its content composed once) off the main thread.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: statusui.WidgetBase

    /**
     * Ignores appWidgetIds, while Glance updates each of the given widgets by its id.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val pending = goAsync()
        CoroutineScope(Dispatchers.Default).launch {
            try {
                glanceAppWidget.refreshGlanceWidgets(context.applicationContext)
            } finally {
                pending?.finish()
            }
        }
    }
}

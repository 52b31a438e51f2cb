/*
 * GlanceAppWidgetReceiver handles the widget broadcasts and renders whatever glanceAppWidget
 * supplies.
 */
package com.valrilin.android.ui.widget

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import statusui.StatusWidget

/** The home-screen widget's receiver: the system's updates draw the status widget. */
class StatusWidgetReceiver : GlanceAppWidgetReceiver() {
    /**
     * One StatusWidget is created per receiver instance.
     */
    override val glanceAppWidget = StatusWidget()
}

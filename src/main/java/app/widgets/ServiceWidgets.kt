/*
 * refresh launches the redraw on GlobalScope's Default dispatcher and returns at once; no
 * lifecycle owns the job and nothing waits on it.
 */
package app.widgets

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import statusui.StatusWidgetUpdater

/** Redraws the home-screen widgets after the service status or the selection changed. */
object ServiceWidgets {
    @JvmStatic
    fun refresh(context: Context) {
        GlobalScope.launch(Dispatchers.Default) { StatusWidgetUpdater(context).update() }
    }
}

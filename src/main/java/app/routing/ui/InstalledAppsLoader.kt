/*
 * Builds the producer block for a produceState. The block assigns value once, after
 * UiUtils.launcherApps returns on the IO dispatcher, so readers see null until then and then the
 * whole list at once, never part of it.
 */
@file:JvmName("InstalledAppsLoader")

package app.routing.ui

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import app.rules.AppInfo
import app.ui.compose.UiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The routing tab's producer of the launcher apps (RoutingContent's produceState): the apps with
 * a launcher entry, this app left out, read off the main thread. The state starts as null (not
 * loaded yet); the app-rule labels and the add-app dialog read it.
 */
fun loadApps(context: Context): suspend ProduceStateScope<List<AppInfo>?>.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    value = withContext(Dispatchers.IO) {
        UiUtils.launcherApps(context.packageManager, context.packageName) as List<AppInfo>
    }
}

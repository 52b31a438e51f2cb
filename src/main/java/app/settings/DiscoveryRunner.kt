/*
 * Copies each new snapshot of found TV services into the caller's map while collection runs, and
 * empties the map when collection ends or is cancelled.
 */
package app.settings

import android.content.Context
import android.net.nsd.NsdServiceInfo
import kotlinx.coroutines.flow.channelFlow

internal suspend fun runDiscovery(
    context: Context,
    discoveryResults: MutableMap<String, NsdServiceInfo>
) {
    try {
        channelFlow { discoverTvServices(context) }.collect { found ->
            discoveryResults.clear()
            discoveryResults.putAll(found)
        }
    } finally {
        discoveryResults.clear()
    }
}

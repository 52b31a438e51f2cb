/*
 * Discovery runs only while the owner is at least STARTED. Stopping cancels it, which clears the
 * shared map, and the next start launches a fresh run.
 */
package app.settings

import android.content.Context
import android.net.nsd.NsdServiceInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun startDiscovery(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    discoveryResults: MutableMap<String, NsdServiceInfo>
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        runDiscovery(context, discoveryResults)
    }
}

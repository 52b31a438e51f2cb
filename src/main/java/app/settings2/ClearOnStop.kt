package app.settings2

import android.content.Context
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.snapshots.SnapshotStateList

/** Keeps [store] filled with the discovered TVs while collecting and empties it when the
 * collection ends, however it ends. */
internal suspend fun clearOnStop(context: Context, store: SnapshotStateList<NsdServiceInfo>) {
    try {
        discoverTvs(context).collect { tvs ->
            store.clear()
            // Each emission replaces the whole list rather than adding to it.
            store.addAll(tvs)
        }
    } finally {
        // Also runs on cancellation, so TVs from a stopped scan never linger.
        store.clear()
    }
}

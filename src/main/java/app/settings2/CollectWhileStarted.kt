/*
 * Ties TV discovery to the lifecycle: each time the owner reaches started, a fresh discovery fills
 * the shared list, and dropping below started cancels it, which empties the list.
 */
package app.settings2

import android.content.Context
import android.net.nsd.NsdServiceInfo
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/** Looks for TVs only while [lifecycleOwner] is at least started. */
internal suspend fun collectWhileStarted(
    lifecycleOwner: LifecycleOwner, context: Context, store: SnapshotStateList<NsdServiceInfo>,
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { clearOnStop(context, store) }
}

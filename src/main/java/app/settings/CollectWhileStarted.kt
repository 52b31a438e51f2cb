package app.settings

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * Runs [PeriodicRefresh] on [addresses] while [owner] is at least started.
 */
class CollectWhileStarted(
  private val owner: LifecycleOwner,
  private val addresses: MutableState<List<String>>,
) {
    suspend fun collect() {
        // Dropping below STARTED cancels the refresh. Starting again reloads at once. This
        // suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { PeriodicRefresh(addresses).refresh() }
    }
}

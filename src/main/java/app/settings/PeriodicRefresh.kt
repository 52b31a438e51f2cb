package app.settings

import androidx.compose.runtime.MutableState
import app.rules.LocalAddresses
import kotlinx.coroutines.delay

/**
 * Reloads the local addresses into [addresses] every five seconds, until cancelled.
 */
class PeriodicRefresh(private val addresses: MutableState<List<String>>) {
    /**
     * This never returns normally. Only cancellation at the delay ends it, after the addresses
     * were set at least once.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun refresh() { while (true) { addresses.value = LocalAddresses.localIpv4Addresses() as List<String>; delay(5_000) } }
}

/*
 * Collects the repository's flowOnMain flow, handing each value to a SetStateCollector for the
 * holder.
 */
package app.session

import androidx.compose.runtime.MutableState
import app.main.MainViewModel

internal class RepositoryInitJob(
    private val repository: MainViewModel,
    private val holder: MutableState<Any?>,
) {
    suspend fun run() {
        repository.flowOnMain().collect(SetStateCollector(holder))
    }
}

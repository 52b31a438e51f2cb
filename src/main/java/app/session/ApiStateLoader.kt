/*
 * Resolves settings for the given node on the IO dispatcher, then publishes the result to the
 * target state back on the caller's context.
 */
package app.session

import androidx.compose.runtime.MutableState
import app.config.Node
import app.main.MainViewModel
import app.main.SettingsResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiStateLoader(
    private val repository: MainViewModel,
    private val api: Node,
    private val target: MutableState<Any?>,
) {
    suspend fun run() {
        val resolved = withContext(Dispatchers.IO) { SettingsResolver(api).resolve() }
        target.value = resolved
    }
}

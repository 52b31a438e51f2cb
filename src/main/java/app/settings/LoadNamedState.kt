package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the state for [name] on the IO dispatcher and stores it in [target].
 */
class LoadNamedState(
  private val context: Context,
  private val name: String,
  private val target: MutableState<NamedState?>,
) {
    /**
     * The target keeps its old value while loading. If the loader throws, it is not touched.
     */
    suspend fun load() { target.value = withContext(Dispatchers.IO) { NamedStateLoader(context, name).run() } }
}

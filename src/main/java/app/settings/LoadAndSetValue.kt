package app.settings

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the notices on the IO dispatcher and publishes them to the given produce-state scope.
 */
class LoadAndSetValue(private val context: Context) {
    suspend fun load(scope: ProduceStateScope<List<String>>) {
        // Loading runs off the caller's thread. The value is set back in the caller's context when
        // loading finishes.
        @Suppress("UNCHECKED_CAST")
        scope.value = withContext(Dispatchers.IO) { LicenseNoticesLoader(context, null).invokeSuspend(Unit) as List<String> }
    }
}

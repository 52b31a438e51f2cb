/*
 * Runs LoadPackageInfo on the IO dispatcher and stores its result in the given state once it
 * completes.
 */
package app.session

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadStateValue(private val context: Context) {
    suspend fun run(value: MutableState<Any?>) {
        value.value = withContext(Dispatchers.IO) { LoadPackageInfo(context, null).invokeSuspend(Unit) }
    }
}

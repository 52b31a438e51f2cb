/*
 * Fetches a PackageInfo on the IO dispatcher and publishes it into the given state once the call
 * returns.
 */
package app.settings

import android.content.Context
import android.content.pm.PackageInfo
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPairingTv(
    found: MutableState<PackageInfo?>,
    context: Context
) {
    found.value = withContext(Dispatchers.IO) { PackageInfoLoader(context, null).e(Unit) as PackageInfo }
}

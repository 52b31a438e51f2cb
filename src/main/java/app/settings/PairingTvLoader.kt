package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadPairingTv(
    found: MutableState<LabeledPayload?>,
    context: Context
) {
    found.value = withContext(Dispatchers.IO) { PackageInfoLoader(context) }
}

/*
 * Holds one composable lambda, keyed by a fixed number, that shows the localized version label, a
 * space and the installed package's versionName. When versionName is null, nothing follows the
 * space.
 */
package settingsui

import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/** The version line at the end of the TV settings list (SettingsListContent kind 1). */
object VersionInfo {
    @JvmField
    val content = D0.c_2(-1331526290, { _: Any?, _: Any?, _: Any? ->
        val context = LocalContext.current
        Text(stringResource(com.valrilin.android.R.string.settings_version) + " " + context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
        kotlin.Unit
    }, true)
}

/*
 * Draws one settings row for app updates and, when an update is available, the release beneath it.
 * Each call reads the update state holder: three settled states pick a subtitle string, and any
 * other state leaves the subtitle empty. The release comes from the Available state, and the
 * downloader's state is read at that moment. Both key a remembered action, so the row click and
 * the release content's click run the same action until one of them changes. Of the three
 * arguments, only the composer is used.
 */
package update

import android.content.Context
import androidx.compose.ui.Modifier
import app.main.Available
import app.main.MainViewModel
import app.main.UpdateError
import app.main.UpdateNone
import app.main.Unavailable
import app.rules.UpdateState
import app.session.TvComponentsKt
import app.settings2.SettingsScreens

/**
 * The update row of the TV settings list (SettingsListContent kind 1): the check row with the
 * result of the last check, as on the phone's settings page, and once an update is available its
 * release; a click checks, or downloads and installs the release.
 */
class UpdateSection(
    private val viewModel: MainViewModel,
    private val abis: Any?,
    private val context: Context,
    private val update: state.MutableState,
    @Suppress("UNUSED_PARAMETER") checking: state.MutableState,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as v0.o_2
        val current = update.value
        // Available, and any state not listed, give no subtitle; each string id is resolved
        // through the composer.
        val subtitle = when (current) {
            Unavailable -> i3.f_2.f0(2131756020, c)
            UpdateNone -> i3.f_2.f0(2131756034, c)
            UpdateError -> i3.f_2.f0(2131756030, c)
            else -> null
        }
        // The row's click (MultiTaskAction kind 3) checks for an update, or installs the release
        // once one is available.
        val download = app.rules.UpdateDownloader.stateFlowView.value as UpdateState?
        val release = (current as? Available)?.release
        // Keyed on release and download: a different release or a new download state builds a new
        // action, and otherwise recomposition reuses the old one.
        val action = androidx.compose.runtime.remember(release, download) {
            app.ui.MultiTaskAction(release, viewModel, abis as List<*>, download, context)
        }
        TvComponentsKt.ListItem(i3.f_2.f0(2131755825, c), action, H0.n_2.a, subtitle, null, false, null, null, c, 0, 240)
        // The release content appears only for an Available state, and its click runs the row's
        // action with no arguments.
        if (release != null) {
            SettingsScreens.ReleaseContent(release, download, Modifier, true) { action.invoke() }
        }
        return kotlin.Unit
    }
}

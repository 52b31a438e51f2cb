/*
 * Renders the restore preview as a Compose body: it lists the picked file's name, its date and the
 * four counts from summary, then shows the merge-or-replace row bound to selected and an import
 * button. The button runs one ToggleTask, remembered for the pair of selected and viewModel. The
 * button is disabled while preview.busy is true, so a second tap during an import does nothing.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.main.MainViewModel
import app.main.RestoreState
import app.rules.Summary
import com.valrilin.android.R

/**
 * The body of the restore preview sheet (BackupScreens.RestoreDialog): the file, its date and what
 * it holds, merge or replace (selected: replace, which stops the service first), and the import
 * button, which restores while the sheet shows the preview as busy.
 */
class RestoreDialogContent(
    private val preview: RestoreState,
    private val summary: Summary,
    private val dateText: String,
    private val viewModel: MainViewModel,
    private val selected: v0.MutableState,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Called by the composition with the composer as its second argument. scope and changed are
     * not read, and the result is always Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as v0.o_2
        // The import button's job (app.ui.ToggleTask kind 2): marks the preview busy, then restores
        // with the choice below.
        val onImport = remember(selected, viewModel) { app.ui.ToggleTask(2, selected as v0.U_2, viewModel) }
        Column(Modifier.padding(16.dp)) {
            // A picked file may have no display name (the picker's query found none).
            preview.fileName?.let { Text(it) }
            Text(dateText)
            // Each count line is the localized label, a colon and the raw number, e.g. twelve
            // subscriptions gives the label followed by ": 12".
            Text(stringResource(R.string.backup_summary_subscriptions) + ": " + summary.subscriptions)
            Text(stringResource(R.string.backup_summary_nodes) + ": " + summary.nodes)
            Text(stringResource(R.string.backup_summary_groups) + ": " + summary.groups)
            Text(stringResource(R.string.backup_summary_rules) + ": " + summary.rules)
            // Merge or replace: the segmented row of app.ui.SettingsItemContent kind 5.
            s0.k2_2.b(Modifier, 0f, D0.d_2.d(-1519372478, app.ui.SettingsItemContent(selected as runtime.MutableState, 5), c), c, 6)
            // enabled follows preview.busy, so the button greys out once the ToggleTask has marked
            // the preview busy and stays so while it is busy.
            Button(onClick = { onImport.invoke() }, enabled = !preview.busy) {
                Text(stringResource(R.string.backup_import))
            }
        }
        return kotlin.Unit
    }
}

/*
 * Exports repository state for one backup file with the current blocked rule sets and
 * BackupCodec's supported check.
 */
package app.main

import app.rules.BackupCodec
import app.rules.BackupFile

internal class SupportedFilterJob(
    private val item: BackupFile,
    private val viewModel: MainViewModel,
) {
    suspend fun run(): Any? = viewModel.repository.exportState(
        item,
        viewModel.blockedRuleSetsState.value,
        BackupCodec::supported,
    )
}

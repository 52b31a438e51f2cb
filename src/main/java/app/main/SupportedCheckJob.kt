/*
 * Imports the backup file into repository state and returns the untyped result. It passes the
 * current blocked rule sets, BackupCodec's supported check, the enabled flag and the time read
 * once from the repository clock.
 */
package app.main

import app.rules.BackupCodec
import app.rules.ServiceFactory

internal class SupportedCheckJob(
    private val backup: BackupEntry,
    private val viewModel: MainViewModel,
    private val enabled: Boolean,
) {
    suspend fun run(): Any? {
        val repository = viewModel.repository
        val currentSets = viewModel.blockedRuleSetsState.value
        val now = repository.clock.invoke()

        return repository.importState(
            backup.file,
            currentSets,
            BackupCodec::supported,
            enabled,
            now,
            ServiceFactory(5),
        )
    }
}

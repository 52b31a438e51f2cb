package app.main

import android.util.Log
import app.camera2.UiHelpers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.updateAndGet

class AddRuleSetJob(
    private val viewModel: MainViewModel,
    private val ruleSetId: String,
    private val ruleSetPath: String,
    private val ruleSetKey: String,
    private val resultCallback: (Boolean) -> Unit
) {
    suspend operator fun invoke() {
        var added = false
        try {
            val request = viewModel.ruleSetLoader.addRuleSet(ruleSetId, ruleSetPath, ruleSetKey)
            viewModel.handleStartError(null)
            request.sequence?.let { sequence ->
                val messageArgs = listOf(request.ids, sequence)
                viewModel.showMessage(UiText(R.string.rule_set_saved, messageArgs))
            }
            added = true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("MainViewModel", "adding a rule set failed: ${error.message}")
            viewModel.showMessage(UiHelpers.errorMessageRes(error))
        } finally {
            // Runs on success, failure and cancellation alike.
            clearBlockedRuleSets()
        }
        // Not reached on cancellation; true only if addRuleSet returned without throwing.
        resultCallback(added)
    }

    private fun clearBlockedRuleSets() {
        viewModel.selectedNodeState.updateAndGet { 
            it.minus("") 
        }
    }
}

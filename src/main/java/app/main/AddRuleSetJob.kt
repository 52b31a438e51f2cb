package app.main

import android.util.Log
import app.camera2.UiHelpers
import com.valrilin.android.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.updateAndGet

/**
 * Adds a remote rule set by URL (the routing tab's add dialog, app/routing/ui/AddUrlHandler, which
 * marked the add in progress with an empty entry in selectedNodeState), then calls back whether it
 * was added.
 */
class AddRuleSetJob(
    private val viewModel: MainViewModel,
    private val url: String,
    private val name: String,
    private val action: String,
    private val resultCallback: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var added = false
        try {
            val request = viewModel.ruleSetLoader.addRuleSet(url, name, action)
            viewModel.handleStartError(null)
            request.ruleCount?.let { count ->
                val messageArgs = listOf(request.name, count)
                viewModel.showMessage(UiText(R.string.rule_set_saved, messageArgs))
            }
            added = true
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Log.w("MainViewModel", "adding a rule set failed: ${error.message}")
            viewModel.showMessage(UiHelpers.errorText(error))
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

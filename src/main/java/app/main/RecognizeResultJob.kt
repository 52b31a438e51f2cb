/*
 * Runs the import-plan merge on the Default dispatcher and treats any failure as no plan. It then
 * stores the plan and clears the busy flag in the subscription state.
 */
package app.main

import android.util.Log
import com.valrilin.android.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class RecognizeResultJob(
    private val query: String,
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val plan = try {
            withContext(Dispatchers.Default) {
                AppListFetchJob(query, viewModel).run()
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Throwable) {
            Log.w("MainViewModel", "recognising failed: ${exception.javaClass.simpleName}")
            null
        }

        if (plan == null) {
            showToast(R.string.text_app_field, viewModel)
        }

        // If the subscription state is null, it stays null.
        viewModel.subscriptionState.update { it?.copy(plan = plan, busy = false) }
    }
}

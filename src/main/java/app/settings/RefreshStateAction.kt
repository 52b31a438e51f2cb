package app.settings

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.main.TrafficSummaryBuilder
import app.rules.Period
import app.rules.TrafficSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the summary for the selected period on the IO dispatcher and stores it in [summary].
 */
class RefreshStateAction(
  private val viewModel: MainViewModel,
  private val selectedPeriod: MutableState<Period>,
  private val summary: MutableState<TrafficSummary?>,
) {
    suspend fun run() {
        // The period is read before switching to IO, so a change during loading does not alter
        // which period is loaded.
        val period = selectedPeriod.value
        // The result overwrites summary even if the period changed meanwhile.
        withContext(Dispatchers.IO) { TrafficSummaryBuilder(period, viewModel).invoke(this) }.also { summary.value = it }
    }
}

package app.settings

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableState
import app.main.Available
import app.main.MainViewModel
import app.main.ServiceController

/**
 * When [flag] is set and the controller is [Available], brings the update row into view with
 * [resetter] and then clears the view model's checking state.
 */
class ResetFlagAction(
  private val resetter: BringIntoViewRequester,
  private val viewModel: MainViewModel,
  private val flag: MutableState<Boolean>,
  private val controller: MutableState<ServiceController>,
) {
    /**
     * Both conditions are read once per call. The checking state is cleared only after the scroll
     * returns, and not at all when either condition fails.
     */
    suspend fun run() { if (flag.value && controller.value is Available) { resetter.bringIntoView(); viewModel.checkingState.value = false } }
}

package app.settings2

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import app.main.PendingState
import app.main.ScreenState
import e0.c_2

/** When the confirm flag is set and the screen is in its pending state, runs [checker]
 * and then resets the view model's confirm flag. */
internal suspend fun clearPendingState(
    checker: c_2, controller: MainViewModel,
    awaitingConfirm: MutableState<Boolean>, appState: MutableState<ScreenState>,
) {
    // Nothing happens unless the confirm flag is set.
    if (!awaitingConfirm.value) return
    if (appState.value is PendingState) {
        checker.a(null)
        // Reset only after checker.a returns; if it throws, the flag stays set.
        controller.confirmState.value = false
    }
}

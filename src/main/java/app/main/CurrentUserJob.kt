/*
 * Builds the UI state from the awaited current-user request. A null request passes null to the
 * factory.
 */
package app.main

import app.rules.WhereaboutsResolver
import app.uistate.UiStateFactory

internal class CurrentUserJob(
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val request = WhereaboutsResolver.currentUserRequest()
        viewModel.uiState.value = UiStateFactory.create(request?.await())
    }
}

/*
 * Mirrors log filter counts into the view model. Each emission sets logCountState to the total and
 * copies the app-name count into dynamicConfigState.
 */
package app.main

import app.rules.LogFilters
import kotlinx.coroutines.flow.update

class LoadRulesJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        LogFilters.countFlow.collect { filterCount ->
            viewModel.logCountState.update { filterCount.total }
            val appNameCount: Int = filterCount.appName
            
            viewModel.dynamicConfigState.update { currentConfig ->
                if (appNameCount == currentConfig.appNameCount) {
                    currentConfig
                } else {
                    currentConfig.copy(appNameCount = appNameCount)
                }
            }
        }
    }
}

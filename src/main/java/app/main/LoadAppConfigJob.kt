/*
 * Keeps MainViewModel in step with the stored app config. For each config the flow emits, it
 * stores the config, reloads subscription URLs, and refreshes the DNS flag, log-level flag and
 * bypass settings.
 */
package app.main

import app.boxservice.AppConfigStore
import kotlinx.coroutines.flow.update

class LoadAppConfigJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        AppConfigStore.appConfigFlow.collect { config: AppConfig ->
            viewModel._appConfig.value = config
            viewModel.loadSubscriptionsUrls(config)
            viewModel.showDnsItem.update { 
                config.experimental.enableFakeDns 
            }
            // The log-level item is shown for every config, whatever it contains.
            viewModel.showLogLevelItem.update { 
                true 
            }
            viewModel.accessControlState.update { 
                it.copy(
                    allowBypassMode = config.route.compatibility.allowBypass,
                    bypassPackages = config.route.compatibility.bypassPackages
                ) 
            }
        }
    }
}

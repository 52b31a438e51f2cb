/*
 * Applies subscription updater emissions to the view model's subscribe, rule set and log counts.
 * It debounces switches between subscription URLs: an update for a different URL than the last
 * applied one is ignored if it arrives within 2000 ms of that one.
 */
package app.main

import android.os.SystemClock
import subscription.SubscriptionUpdater

class ObserveRulesJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        // These hold the last applied update and its time; skipped updates leave both as they
        // were.
        var lastRuleSetUpdate: SubscribeUpdate? = null
        var ruleSetUpdateTime: Long = 0L
        
        SubscriptionUpdater.updateFlow.collect { update ->
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Example: URL A is applied at 10000 ms. B arriving at 11500 is skipped, because 11500
            // is not above 12000. B arriving at 12100 is applied.
            val isTimeValid = elapsedRealtime > ruleSetUpdateTime + 2000
            // False for the first update, so that update is always applied.
            val hasSubscribeChanged = lastRuleSetUpdate != null && update.subscriptionUrl != lastRuleSetUpdate!!.subscriptionUrl
            
            if (!hasSubscribeChanged || isTimeValid) {
                viewModel.subscribeCountState.value = update.subscribeCount
                val status = update.subscriptionStatus
                if (status == SubscribeStatus.Success) {
                    // The count is taken only when ruleSetCount is not negative and no configured
                    // rule set is disabled for this URL. A null config also passes.
                    if (update.ruleSetCount > -1 && viewModel._appConfig.value?.ruleSets?.any { 
                        !SubscriptionUpdater.isRuleSetEnabled(it.path, update.subscriptionUrl.orEmpty()) 
                    } != true) {
                        viewModel.ruleSetCountState.value = update.ruleSetCount
                    } else if (hasSubscribeChanged) {
                        // For a changed URL the update is dropped without being recorded, so later
                        // updates are still compared against the older one.
                        return@collect
                    }
                } else if (status == SubscribeStatus.LoadFailed) {
                    viewModel.ruleSetCountState.value = 0
                } else if (status is LogCountStatus.Total) {
                    viewModel.logCountState.value = status.count
                }
                lastRuleSetUpdate = update
                ruleSetUpdateTime = elapsedRealtime
            }
        }
    }
}

package app.main

import kotlinx.coroutines.flow.update

suspend fun MainViewModel.removeRule(id: String) {
    repository.deleteRule(id)
    applyChanges(2131755934)
}

suspend fun MainViewModel.addRuleSet(id: String) {
    ruleSetManager.add(id)
    applyChanges(2131755934)
}

suspend fun MainViewModel.updateRuleSet(id: String) {
    try {
        ruleSetManager.update(id)
        applyChanges(null)
    } finally {
        // Clears the in-progress mark for this id even when the update throws.
        updatingRuleSets.update { it - id }
    }
}

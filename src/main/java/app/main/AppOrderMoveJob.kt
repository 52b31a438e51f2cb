/*
 * Moves one rule by offset positions within its own category (APP rules or all others) and
 * rewrites every rule's priority from the resulting sequence. One snapshot of all rules is
 * reordered in memory and then written back in a single transaction. APP rules always come before
 * the rest.
 */
package app.main

import androidx.room.withTransaction

internal class AppOrderMoveJob(
    private val offset: Int,
    private val packageName: String,
    private val viewModel: MainViewModel,
) {
    suspend fun run() {
        val repository = viewModel.repository
        val snapshot = repository.ruleDao.getAll()
        val isApp = (snapshot.find { it.id == packageName }?.ruleType == "APP")
        val categoryIds = snapshot.filter { (it.ruleType == "APP") == isApp }.map { it.id }.toMutableList()
        val currentIndex = categoryIds.indexOf(packageName)
        val targetIndex = currentIndex + offset

        // An unknown package name gives index -1 and a no-op. For three APP rules with the target
        // at index 2, an offset of 1 gives target 3, which is out of range, so nothing changes.
        if (currentIndex < 0 || targetIndex < 0 || targetIndex >= categoryIds.size) return

        val item = categoryIds.removeAt(currentIndex)
        categoryIds.add(targetIndex, item)

        val otherIds = snapshot.filter { (it.ruleType == "APP") != isApp }.map { it.id }
        val newOrder = if (isApp) categoryIds + otherIds else otherIds + categoryIds

        // The new order is written as the rules' priorities (0-based), all in one transaction.
        repository.database.withTransaction {
            newOrder.forEachIndexed { index, id -> repository.ruleDao.updatePriority(id, index.toLong()) }
        }

        viewModel.handleStartError(null)
    }
}

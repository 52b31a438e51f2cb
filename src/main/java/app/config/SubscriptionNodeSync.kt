package app.config

class SubscriptionNodeSync(private val subscriptionId: String?, private val repo: ConfigRepository, private val wantedIds: ArrayList<String>) {
    suspend fun invokeSuspend(): List<String> {
        val existingNodes = if (subscriptionId != null) {
            // SELECT * FROM nodes WHERE subscription_id = ? ORDER BY position ASC, rowid ASC
            this.repo.nodeDao.nodesForSubscription(subscriptionId)
        } else {
            // SELECT * FROM nodes WHERE subscription_id IS NULL ORDER BY position ASC, created_at ASC, rowid ASC
            this.repo.nodeDao.nodesWithoutSubscription()
        }
        val existingIds = ArrayList<String>(existingNodes.map { it.id })
        // Wanted ids not in this list are dropped and repeats keep their first place: wanted
        // [c,x,a,c] with existing [a,b,c] gives [c,a].
        val availableWantedIds = wantedIds.filter { existingIds.toSet().contains(it) }.distinct()
        val availableWantedSet = availableWantedIds.toSet()
        val remainingIds = existingIds.filter { !availableWantedSet.contains(it) }
        // Wanted nodes come first, the rest keep their current order after them
        val orderedIds = availableWantedIds + remainingIds

        // Every node is renumbered 0..n-1, which also closes gaps.
        for ((index, id) in orderedIds.withIndex()) {
            this.repo.nodeDao.updatePosition(index, id)
        }

        return orderedIds
    }
}

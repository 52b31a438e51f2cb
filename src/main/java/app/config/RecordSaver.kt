package app.config

/**
 * Saves an edited proxy group: updates its row, then replaces its member list.
 */
class RecordSaver(
    private val repository: ConfigRepository,
    private val id: String,
    private val name: String,
    private val type: String,
    private val url: String?,
    private val interval: Long?,
    private val tolerance: Long?,
    private val selected: String?,
    private val members: List<String>
) {
    /**
     * Members are replaced as a whole, so removed ids disappear. An empty list leaves the group
     * with no members.
     */
    suspend fun save() {
        repository.proxyGroupDao.updateGroup(id, name, type, url, interval, tolerance, selected, repository.clock())
        repository.proxyGroupDao.replaceMembers(id, repository.toGroupMembers(id, members))
    }
}

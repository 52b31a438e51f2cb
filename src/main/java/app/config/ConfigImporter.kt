package app.config

import app.options.ImportOptions
import app.rules.BackupFile
import app.rules.ExistingRecord
import app.rules.GroupTypes
import app.rules.ImportAdditions
import app.rules.ImportMapper
import app.rules.NewRecord
import app.rules.Plan

/**
 * Runs the import process:
 * 1. Deletes all imported rows (when clearExisting is true)
 * 2. Builds the import plan via [ConfigRepository.importState]
 * 3. Turns the plan into new subscriptions, nodes, groups and rules and stores them
 */
class ImportPlan(
    private val clearExisting: Boolean,
    private val repository: ConfigRepository,
    private val file: BackupFile,
    private val entries: List<ConfigEntry>,
    private val options: ImportOptions,
    private val newId: () -> String,
    private val now: Long
) {

    /**
     * Rows are cleared before the plan is built and before existing group ids are read, so neither
     * sees the deleted rows.
     */
    suspend fun run(): Pair<Plan, ImportAdditions> {
        // Step 1: delete all existing rows
        if (clearExisting) {
            deleteAllNodes()
        }

        // Step 2: call importState to build the Plan
        val plan = repository.importState(file, entries, options)

        // Step 3: compute the additions
        // Ids of the groups already stored, keyed by group name
        val existingGroupIds = repository.groupDao.getAll().associate { it.name to it.id }

        // Id of every node in the file: reused, freshly created or none
        val nodeIds = plan.proxies.map { action ->
            when (action) {
                is ExistingRecord -> action.id
                // One id per new node, so nodeIds[i] always matches file.proxies[i].
                NewRecord -> newId()
                else -> null
            }
        }

        // Id of every group in the file; new ids only for imported selectable groups
        val importedGroups = plan.groups.toSet()
        // Aligned by index with file.groups. An existing group name keeps its stored id; groups
        // that are not imported or not selectable get null.
        val groupIds = file.groups.mapIndexed { index, group ->
            existingGroupIds[group.name]
                ?: if (index in importedGroups && group.type in GroupTypes.selectable) newId() else null
        }

        // Keeps file order and drops repeated ids.
        val enabledSubscriptionIds = LinkedHashSet<String>()
        val subscriptions = file.subscriptions.indices
            .filter { plan.subscriptions[it] == NewRecord }
            .map { index ->
                val source = file.subscriptions[index]
                val id = newId()
                val subscription = SubscriptionEntity(id, source.name, source.url, null, 0, null, now)
                if (source.enabled) {
                    enabledSubscriptionIds.add(id)
                }
                // Only new nodes of this subscription are built; reused nodes keep their ids
                // through nodeIds.
                val nodes = file.proxies.indices
                    .filter { file.proxies[it].subscriptionIndex == index && plan.proxies[it] == NewRecord }
                    .map { ImportMapper.toNode(file, nodeIds, now, groupIds, it, subscription.id) }
                subscription to nodes
            }

        // Nodes that belong to no subscription
        val standaloneNodes = file.proxies.indices
            .filter { file.proxies[it].subscriptionIndex == null && plan.proxies[it] == NewRecord }
            .map { ImportMapper.toNode(file, nodeIds, now, groupIds, it, null) }

        // position counts only the groups kept by the filter. With now = 1000, three groups get
        // 1000, 1001 and 1002.
        val groups = plan.groups
            .filter { file.groups[it].type in GroupTypes.selectable }
            .mapIndexed { position, index ->
                val group = file.groups[index]
                // Skipped nodes have null ids and drop out; repeats keep their first place.
                val members = group.memberIndices.mapNotNull { nodeIds[it] }.distinct()
                // The selected node is kept only if it is one of the members
                val selected = group.selectedIndex?.let { nodeIds[it] }?.takeIf { it in members }
                // groupIds[index] is never null here, because the index is in plan.groups and the
                // type is selectable.
                val entity = ProxyGroupEntity(
                    groupIds[index]!!, group.name, group.type, group.url, group.interval, group.tolerance,
                    selected, 0L, now + position, now
                )
                GroupWithMembers(entity, members)
            }

        val rules = plan.rules.map { file.rules[it] }

        val additions = ImportAdditions(subscriptions, enabledSubscriptionIds, standaloneNodes, groups, rules)
        // Nothing is stored until all additions are built.
        repository.applyAdditions(additions)

        return plan to additions
    }

    private suspend fun deleteAllNodes() {
        // Delete all rows from proxy_group_members, proxy_groups, rules, nodes and subscriptions
        val db = repository.database.openHelper.writableDatabase
        val tables = listOf("proxy_group_members", "proxy_groups", "rules", "nodes", "subscriptions")
        for (table in tables) {
            db.execSQL("DELETE FROM $table")
        }
    }
}

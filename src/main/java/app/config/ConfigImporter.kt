package app.config

import app.rules.BackupCodec
import app.rules.BackupFile
import app.rules.CreateNew as NewRecord
import app.rules.Existing as ExistingRecord
import app.rules.GroupTypes
import app.rules.ImportAdditions
import app.rules.Plan
import app.rules.Node as BackupNode
import app.rules.ProxyGroup as BackupGroup
import app.rules.Rule as BackupRule
import app.rules.Subscription as BackupSubscription
import app.config.ProxyGroup as ProxyGroupEntity
import app.config.Subscription as SubscriptionEntity

/**
 * Runs the import process:
 * 1. Deletes all imported rows (when clearExisting is true)
 * 2. Builds the import plan via [ConfigRepository.buildImportPlan]
 * 3. Turns the plan into new subscriptions, nodes, groups and rules and stores them
 */
class ImportPlan(
    private val clearExisting: Boolean,
    private val repository: ConfigRepository,
    private val file: BackupFile,
    private val entries: List<String>,
    private val options: (String, String) -> Boolean,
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

        // Step 2: build the Plan
        val plan = repository.buildImportPlan(file, entries, options)
        val proxies = file.nodes as List<BackupNode>
        val fileGroups = file.groups as List<BackupGroup>
        val fileSubscriptions = file.subscriptions as List<BackupSubscription>

        // Step 3: compute the additions
        // Ids of the groups already stored, keyed by group name
        val existingGroupIds = repository.proxyGroupDao.getAll().associate { it.name to it.id }

        // Id of every node in the file: reused, freshly created or none
        val nodeIds = ArrayList(plan.nodes.map { action ->
            when (action) {
                is ExistingRecord -> action.id
                // One id per new node, so nodeIds[i] always matches file.nodes[i].
                NewRecord -> newId()
                else -> null
            }
        })

        // Id of every group in the file; new ids only for imported selectable groups
        val importedGroups = plan.groups.toSet()
        // Aligned by index with file.groups. An existing group name keeps its stored id; groups
        // that are not imported or not selectable get null.
        val groupIds = ArrayList(fileGroups.mapIndexed { index, group ->
            existingGroupIds[group.name]
                ?: if (index in importedGroups && group.type in GroupTypes.types) newId() else null
        })

        // Keeps file order and drops repeated ids.
        val enabledSubscriptionIds = LinkedHashSet<String>()
        val subscriptions = fileSubscriptions.indices
            .filter { plan.subscriptions[it] == NewRecord }
            .map { index ->
                val source = fileSubscriptions[index]
                val id = newId()
                val subscription = SubscriptionEntity(id, source.name, source.url, null, 0, null, now)
                if (source.manualOrder) {
                    enabledSubscriptionIds.add(id)
                }
                // Only new nodes of this subscription are built; reused nodes keep their ids
                // through nodeIds.
                val nodes = proxies.indices
                    .filter { proxies[it].subscription == index && plan.nodes[it] == NewRecord }
                    .map { BackupCodec.toNodeConfig(file, nodeIds, now, groupIds, it, subscription.subscriptionId) }
                subscription to nodes
            }

        // Nodes that belong to no subscription
        val standaloneNodes = proxies.indices
            .filter { proxies[it].subscription == null && plan.nodes[it] == NewRecord }
            .map { BackupCodec.toNodeConfig(file, nodeIds, now, groupIds, it, null) }

        // position counts only the groups kept by the filter. With now = 1000, three groups get
        // 1000, 1001 and 1002.
        val groups = (plan.groups as List<Int>)
            .filter { fileGroups[it].type in GroupTypes.types }
            .mapIndexed { position, index ->
                val group = fileGroups[index]
                // Skipped nodes have null ids and drop out; repeats keep their first place.
                val members = group.members.mapNotNull { nodeIds[it] }.distinct()
                // The selected node is kept only if it is one of the members
                val selected = group.selected?.let { nodeIds[it] }?.takeIf { it in members }
                // groupIds[index] is never null here, because the index is in plan.groups and the
                // type is selectable.
                val entity = ProxyGroupEntity(
                    groupIds[index]!!, group.name, group.type, group.testUrl, group.interval, group.tolerance,
                    selected, 0L, now + position, now
                )
                GroupWithMembers(entity, members)
            }

        val rules = (plan.rules as List<Int>).map { file.rules[it] as BackupRule }

        val additions = ImportAdditions(ArrayList(subscriptions), enabledSubscriptionIds, ArrayList(standaloneNodes), ArrayList(groups), ArrayList(rules))
        // Nothing is stored until all additions are built.
        repository.groupRepositoryInsert(additions)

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

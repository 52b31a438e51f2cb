/*
 * Each function builds a pooled RoomSQLiteQuery or a shared statement, wraps it in a callable and
 * hands it to CoroutinesRoom. execute runs the callable once off the caller's thread and suspends
 * until it returns; it is given true for writes so they run in a transaction. createFlow runs the
 * same callable again every time one of the named tables changes. The kind argument given to each
 * callable picks its query or row mapping, so it must agree with the SQL passed alongside it.
 * Results come back untyped and are cast to the declared return type.
 */
package app.config

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.dispatch.CallableQuery
import com.valrilin.android.data.ValrilinDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import statements.UpdateStatementFactory

// The suspending DAO calls of the nodes, proxy groups, rule sets and traffic DAOs, whose classes
// are Java: each runs its statement or callable on Room's executor.

private val NodeActionController.db get() = owner as ValrilinDatabase_Impl

/**
 * Acquires a query sized to the argument count and binds each argument as text at its 1-based
 * index: pooled(sql, "s1") gives a one-argument query with "s1" at index 1. The query comes from
 * Room's pool, so whatever runs it must release it.
 */
private fun pooled(sql: String, vararg args: String) = RoomSQLiteQuery.acquire(sql, args.size).also { q ->
    args.forEachIndexed { i, arg -> q.bindString(i + 1, arg) }
}

/**
 * Runs a one-shot node read as kind 1, which releases the pooled query when done; the result is
 * cast unchecked to whatever T the caller declares.
 */
private suspend fun <T> NodeActionController.nodes(sql: String, vararg args: String): T =
    CoroutinesRoom.execute(db, false, CancellationSignal(), NodeQueryCallable(this, pooled(sql, *args), 1)) as T

/**
 * Kind 0 keeps the query, because createFlow calls the callable again whenever the nodes table
 * changes; rowid breaks ties between equal positions so the order stays stable.
 */
fun NodeActionController.observeBySubscription(subscriptionId: String): Flow<List<Node>> = CoroutinesRoom.createFlow(
    db, false, arrayOf("nodes"),
    NodeQueryCallable(this, pooled("SELECT * FROM nodes WHERE subscription_id = ? ORDER BY position ASC, rowid ASC", subscriptionId), 0),
) as Flow<List<Node>>

/**
 * Nodes with the same position fall back to creation time, then to insertion order.
 */
suspend fun NodeActionController.getAll(): List<Node> = nodes("SELECT * FROM nodes ORDER BY position ASC, created_at ASC, rowid ASC")

suspend fun NodeActionController.nodesForSubscription(subscriptionId: String): List<Node> =
    nodes("SELECT * FROM nodes WHERE subscription_id = ? ORDER BY position ASC, rowid ASC", subscriptionId)

suspend fun NodeActionController.nodesWithoutSubscription(): List<Node> =
    nodes("SELECT * FROM nodes WHERE subscription_id IS NULL ORDER BY position ASC, created_at ASC, rowid ASC")

/**
 * Kind 2 reads only the first column of the first row. The result is null when there are no local
 * nodes, because MAX over no rows is NULL.
 */
suspend fun NodeActionController.maxLocalPosition(): Int? = CoroutinesRoom.execute(
    db, false, CancellationSignal(), NodeQueryCallable(this, pooled("SELECT MAX(position) FROM nodes WHERE subscription_id IS NULL"), 2),
) as Int?

suspend fun NodeActionController.insertAll(nodes: List<Node>) {
    // The nodes are copied into a new ArrayList before the write runs, and the call is marked as a
    // write.
    CoroutinesRoom.execute(db, true, CallableQuery(this, 2, ArrayList(nodes)))
}

suspend fun NodeActionController.insert(node: Node) = insertAll(listOf(node))

suspend fun NodeActionController.delete(id: String): Int = CoroutinesRoom.execute(db, true, CallableQuery(this, 1, id)) as Int

/**
 * The handler's statement runs inside runInTransaction within the write call; copyHandler must be
 * an UpdateStatementFactory or the cast throws.
 */
suspend fun NodeActionController.update(node: Node): Int =
    CoroutinesRoom.execute(db, true, Callable { db.runInTransaction(Callable { (copyHandler as UpdateStatementFactory).handle(node) }) })

/**
 * latencyMs may be null; the arguments go in the order latency, test time, node id.
 */
suspend fun NodeActionController.updateLatency(nodeId: String, latencyMs: Int?, testedAt: Long): Int =
    CoroutinesRoom.execute(db, true, UpsertNodeCallable(this, latencyMs, testedAt, nodeId)) as Int

suspend fun NodeActionController.updatePosition(position: Int, nodeId: String): Int =
    CoroutinesRoom.execute(db, true, CountQueryCallable(this, position, nodeId)) as Int

/** Drops the subscription's stored nodes and stores these in their place. */
suspend fun NodeActionController.replaceForSubscription(subscriptionId: String, nodes: List<Node>) {
    // Kind 22 is DELETE FROM nodes WHERE subscription_id = ?; a new SharedStatement is built for
    // each call.
    val clear = SharedStatement(db, 22)
    CoroutinesRoom.execute(db, true, Callable {
        val statement = clear.acquire()
        statement.bindString(1, subscriptionId)
        // Release runs in finally, so the statement goes back to the SharedStatement even when the
        // delete throws.
        try {
            db.runInTransaction(Callable { statement.executeUpdateDelete() })
        } finally {
            clear.release(statement)
        }
    })
    // Insertion starts only after the delete has returned; the two are separate execute calls,
    // each with its own transaction.
    insertAll(nodes)
}

/**
 * Group queries take no arguments, so the query is acquired with size 0 and nothing is bound.
 */
private suspend fun <T> ProxyGroupDao.groups(sql: String, kind: Int): T =
    CoroutinesRoom.execute(database, false, CancellationSignal(), ProxyGroupQueryCallable(this, RoomSQLiteQuery.acquire(sql, 0), kind)) as T

fun ProxyGroupDao.observeAll(): Flow<List<ProxyGroup>> = CoroutinesRoom.createFlow(
    database, false, arrayOf("proxy_groups"),
    ProxyGroupQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM proxy_groups ORDER BY priority ASC, created_at ASC", 0), 0),
) as Flow<List<ProxyGroup>>

fun ProxyGroupDao.observeMembers(): Flow<List<ProxyGroupMember>> = CoroutinesRoom.createFlow(
    database, false, arrayOf("proxy_group_members"),
    ProxyGroupQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM proxy_group_members ORDER BY group_id ASC, priority ASC", 0), 4),
) as Flow<List<ProxyGroupMember>>

suspend fun ProxyGroupDao.getAll(): List<ProxyGroup> = groups("SELECT * FROM proxy_groups ORDER BY priority ASC, created_at ASC", 1)

suspend fun ProxyGroupDao.getAllMembers(): List<ProxyGroupMember> =
    groups("SELECT * FROM proxy_group_members ORDER BY group_id ASC, priority ASC", 5)

suspend fun ProxyGroupDao.insert(group: ProxyGroup) {
    CoroutinesRoom.execute(database, true, CallableQuery(this, 3, group))
}

suspend fun ProxyGroupDao.insertMembers(members: List<ProxyGroupMember>) {
    CoroutinesRoom.execute(database, true, CallableQuery(this, 4, ArrayList(members)))
}

/** Replaces the group's member list as a whole. */
suspend fun ProxyGroupDao.replaceMembers(groupId: String, members: List<ProxyGroupMember>) {
    // withTransaction puts the delete and the inserts in one transaction: if insertMembers throws,
    // the old members stay, and observers of proxy_group_members see one change.
    database.withTransaction {
        CoroutinesRoom.execute(database, true, NodeDeleteCallable(this, groupId, 1))
        insertMembers(members)
    }
}

suspend fun ProxyGroupDao.delete(id: String): Int = CoroutinesRoom.execute(database, true, NodeDeleteCallable(this, id, 0)) as Int

suspend fun ProxyGroupDao.updateGroup(
    id: String, name: String, type: String, testUrl: String?, interval: Long?, tolerance: Long?, selectedNodeId: String?, updatedAt: Long,
): Int = CoroutinesRoom.execute(
    database, true, ProxyGroupInsertCallable(this, name, type, testUrl, interval, tolerance, selectedNodeId, updatedAt, id),
) as Int

/** Clears the selection of every group that had selected this node. */
suspend fun ProxyGroupDao.resetSelectedNode(nodeId: String, updatedAt: Long): Int =
    CoroutinesRoom.execute(database, true, GroupCountCallable(this, updatedAt, nodeId, 0)) as Int

private val ThemeResources.db get() = database as ValrilinDatabase_Impl

/**
 * Shared by observeAll and getAll so both return rule sets in the same order.
 */
private const val RULE_SETS = "SELECT * FROM rule_sets ORDER BY priority ASC, created_at ASC"

fun ThemeResources.observeAll(): Flow<List<RuleSetRequest>> = CoroutinesRoom.createFlow(
    db, false, arrayOf("rule_sets"), RuleQueryCallable(this, RoomSQLiteQuery.acquire(RULE_SETS, 0), 1),
) as Flow<List<RuleSetRequest>>

suspend fun ThemeResources.getAll(): List<RuleSetRequest> =
    CoroutinesRoom.execute(db, false, CancellationSignal(), RuleQueryCallable(this, RoomSQLiteQuery.acquire(RULE_SETS, 0), 0)) as List<RuleSetRequest>

suspend fun ThemeResources.getById(id: String): RuleSetRequest? {
    // One argument: the id, bound at index 1.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM rule_sets WHERE id = ?", 1)
    query.bindString(1, id)
    return CoroutinesRoom.execute(db, false, CancellationSignal(), RuleQueryCallable(this, query, 2)) as RuleSetRequest?
}

/**
 * COALESCE covers an empty table. With priorities 0, 2 and 5 the result is 6; with no rows MAX is
 * NULL, NULL + 1 is NULL, and the result is 0.
 */
suspend fun ThemeResources.nextPriority(): Long = CoroutinesRoom.execute(
    db, false, CancellationSignal(),
    RuleQueryCallable(this, RoomSQLiteQuery.acquire("SELECT COALESCE(MAX(priority) + 1, 0) FROM rule_sets", 0), 3),
) as Long

suspend fun ThemeResources.insert(ruleSet: RuleSetRequest) {
    CoroutinesRoom.execute(db, true, CallableQuery(this, 8, ruleSet))
}

suspend fun ThemeResources.delete(id: String): Int = CoroutinesRoom.execute(db, true, CallableQuery(this, 7, id)) as Int

suspend fun ThemeResources.update(id: String, name: String, action: String, enabled: Boolean): Int =
    CoroutinesRoom.execute(db, true, RuleEnableUpdate(this, name, action, enabled, id)) as Int

suspend fun ThemeResources.recordRuleTiming(format: String, ruleCount: Long?, summary: String, timestamp: Long, id: String): Int =
    CoroutinesRoom.execute(db, true, RuleTimingUpdate(this, format, ruleCount, summary, timestamp, id)) as Int

suspend fun ThemeResources.markFailed(error: String, id: String): Int =
    CoroutinesRoom.execute(db, true, RuleRenameUpdate(this, error, id)) as Int

private val StateHolder.db get() = first as ValrilinDatabase_Impl

/** Adds a node's traffic to its row of the day, creating the row on the first write. */
suspend fun StateHolder.add(traffic: TrafficDay) {
    CoroutinesRoom.execute(db, true, Callable {
        // The update and the possible insert share one transaction, so no other write can add the
        // day's row between them. On the first write of a day the update changes 0 rows and the
        // insert stores traffic as given. A later write adds its upload and download to the stored
        // row and changes 1 row, so no insert runs.
        db.runInTransaction {
            val changed = TrafficDayUpdateCallable(this, traffic.upload, traffic.download, traffic.day, traffic.subscriptionId, traffic.nodeId, traffic.nodeName).call() as Int
            if (changed == 0) CallableQuery(this, 11, traffic).call()
        }
    })
}

/** The rows of the days from [firstDay] to [lastDay] (ISO dates), oldest first. */
suspend fun StateHolder.between(firstDay: String, lastDay: String): List<TrafficDay> {
    // Both bounds are inclusive. ISO day strings compare as text in calendar order, so the string
    // comparison selects the right days.
    val query = RoomSQLiteQuery.acquire("SELECT * FROM traffic_daily WHERE day >= ? AND day <= ? ORDER BY day ASC", 2)
    query.bindString(1, firstDay)
    query.bindString(2, lastDay)
    return CoroutinesRoom.execute(db, false, CallableQuery(this, 12, query)) as List<TrafficDay>
}

/*
 * Reorders the nodes of one subscription, or the nodes with no subscription when key is null, so
 * that ids listed in names come first. It loads the nodes sorted by stored position and then
 * builds a new id order. It writes each node's index in that order back as its position and
 * returns the order.
 */
package app.sync

import android.os.CancellationSignal
import N2.H_2
import app.routing.c2_2

internal class NodePositionSync(
    private val key: String?,
    private val repository: Repository,
    private val names: ArrayList<String>,
) {
    suspend fun run(): List<String> {
        // A non-null key is bound as the single query parameter, and ties in position fall back to
        // rowid. With a null key, created_at breaks ties before rowid.
        val stored: List<Node> = if (key != null) {
            val dao = repository.nodeDao
            val query = H_2.d(
                1,
                "SELECT * FROM nodes WHERE subscription_id = ? ORDER BY position ASC, rowid ASC",
            )
            query.l(1, key)
            c2_2.u(dao.database, CancellationSignal(), NodeQuery(dao, query, 3))
        } else {
            val dao = repository.nodeDao
            val query = H_2.d(
                0,
                "SELECT * FROM nodes WHERE subscription_id IS NULL ORDER BY position ASC, created_at ASC, rowid ASC",
            )
            c2_2.u(dao.database, CancellationSignal(), NodeQuery(dao, query, 4))
        }
        val ids = stored.map { it.id }
        val idSet = ids.toSet()
        // Requested ids that still exist come first, the remaining ones keep their stored order.
        val keepIds = names.filter { it in idSet }.distinct()
        val keepSet = keepIds.toSet()
        val restIds = ids.filter { it !in keepSet }
        // For example, stored [a, b, c] and names [c, x, c] give keepIds [c], with x unknown and
        // the duplicate removed, then restIds [a, b], so ordered is [c, a, b].
        val ordered = keepIds + restIds
        // Every node is renumbered 0 to n-1, not only the moved ones, so gaps or ties in the old
        // positions disappear. Each node gets its own write call.
        ordered.forEachIndexed { index, id ->
            val dao = repository.nodeDao
            c2_2.v(dao.database, NodePositionWrite(dao, index, id))
        }
        return ordered
    }
}

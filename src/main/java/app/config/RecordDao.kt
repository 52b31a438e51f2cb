/*
 * Data access for the subscriptions table. Reads go through SubscriptionQueryCallable with a query
 * built by the query helper. Inserts and deletes go through CallableQuery, and updates go through
 * SubscriptionUpdateCallable or the shared queryAdapter statement. Every call runs through
 * CoroutinesRoom, with true marking writes. The lateinit fields must be set before the first call.
 */
package app.config

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dispatch.CallableQuery
import app.dispatch.InsertionAdapter
import com.valrilin.android.data.ValrilinDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** The subscriptions table. ValrilinDatabase_Impl fills the fields. */
class RecordDao {
    lateinit var database: ValrilinDatabase_Impl
    lateinit var insertAdapter: InsertionAdapter
    lateinit var updateStatement: SharedStatement
    lateinit var countStatement: SharedStatement
    lateinit var queryAdapter: SharedStatement

    /**
     * Binds each argument as text at its 1-based index; with no arguments the query has size 0.
     */
    private fun query(sql: String, vararg args: String) = RoomSQLiteQuery.acquire(sql, args.size).also { q ->
        args.forEachIndexed { i, arg -> q.bindString(i + 1, arg) }
    }

    /**
     * Ordered by creation time with rowid as tie-break; the flow runs again whenever subscriptions
     * changes.
     */
    fun observeAll(): Flow<List<Subscription>> = CoroutinesRoom.createFlow(
        database, false, arrayOf("subscriptions"),
        SubscriptionQueryCallable(this, query("SELECT * FROM subscriptions ORDER BY created_at ASC, rowid ASC"), 2),
    ) as Flow<List<Subscription>>

    suspend fun getAll(): List<Subscription> = CoroutinesRoom.execute(
        database, false, SubscriptionQueryCallable(this, query("SELECT * FROM subscriptions ORDER BY created_at ASC, rowid ASC"), 0),
    ) as List<Subscription>

    /**
     * The id is bound at index 1; the cast allows a null result.
     */
    suspend fun getById(id: String): Subscription? = CoroutinesRoom.execute(
        database, false, SubscriptionQueryCallable(this, query("SELECT * FROM subscriptions WHERE id = ?", id), 1),
    ) as Subscription?

    suspend fun insert(subscription: Subscription) {
        CoroutinesRoom.execute(database, true, CallableQuery(this, 9, subscription))
    }

    suspend fun delete(id: String): Int = CoroutinesRoom.execute(database, true, CallableQuery(this, 10, id)) as Int

    /** Stores the result of a fetch: time, node count and the Subscription-Userinfo text. */
    suspend fun recordFetch(id: String, at: Long, nodeCount: Int, userInfo: String?): Int =
        CoroutinesRoom.execute(database, true, SubscriptionUpdateCallable(this, at, nodeCount, userInfo, id)) as Int

    suspend fun update(name: String, url: String, id: String): Int = CoroutinesRoom.execute(
        database, true,
        Callable {
            // name, url and id are bound in that order. The release in finally returns the
            // statement even when the update throws.
            val statement = queryAdapter.acquire()
            statement.bindString(1, name)
            statement.bindString(2, url)
            statement.bindString(3, id)
            try {
                database.runInTransaction(Callable { statement.executeUpdateDelete() })
            } finally {
                queryAdapter.release(statement)
            }
        },
    )
}

/*
 * Data access for the rules table. Reads map cursors into Rule lists through readRules, and
 * observeAll turns the same read into a Flow. One-shot writes go through CallableQuery,
 * GroupCountCallable or the shared queryAdapter statement. Every call runs through CoroutinesRoom,
 * with true marking writes. The lateinit fields must be set before the first call, or access
 * throws UninitializedPropertyAccessException.
 */
package app.config

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.dispatch.CallableQuery
import app.dispatch.InsertionAdapter
import com.valrilin.android.data.ValrilinDatabase_Impl
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** The rules table, ordered by priority. ValrilinDatabase_Impl fills the fields. */
class PositionDao {
    lateinit var database: ValrilinDatabase_Impl
    lateinit var insertAdapter: InsertionAdapter
    lateinit var positionStatement: SharedStatement
    lateinit var statementCache: SharedStatement
    lateinit var queryAdapter: SharedStatement

    /**
     * release is false for the flow, which runs this callable again on each change to rules, and
     * true for a single read that hands the query back to the pool.
     */
    private fun readRules(query: RoomSQLiteQuery, release: Boolean) = Callable {
        val cursor: Cursor = query(database, query, false, null)
        try {
            val id = getColumnIndexOrThrow(cursor, "id")
            val type = getColumnIndexOrThrow(cursor, "rule_type")
            val pattern = getColumnIndexOrThrow(cursor, "pattern")
            val action = getColumnIndexOrThrow(cursor, "action")
            val priority = getColumnIndexOrThrow(cursor, "priority")
            val enabled = getColumnIndexOrThrow(cursor, "enabled")
            val rules = ArrayList<Rule>(cursor.count)
            while (cursor.moveToNext()) {
                // enabled is stored as an integer; any nonzero value reads as true.
                rules.add(Rule(cursor.getString(id), cursor.getString(type), cursor.getString(pattern), cursor.getString(action), cursor.getLong(priority), cursor.getInt(enabled) != 0))
            }
            rules as List<Rule>
        } finally {
            cursor.close()
            if (release) query.release()
        }
    }

    fun observeAll(): Flow<List<Rule>> =
        CoroutinesRoom.createFlow(database, false, arrayOf("rules"), readRules(RoomSQLiteQuery.acquire(ALL, 0), false))

    suspend fun getAll(): List<Rule> = CoroutinesRoom.execute(database, false, readRules(RoomSQLiteQuery.acquire(ALL, 0), true))

    suspend fun insert(rule: Rule) {
        CoroutinesRoom.execute(database, true, CallableQuery(this, 5, rule))
    }

    suspend fun delete(id: String): Int = CoroutinesRoom.execute(database, true, CallableQuery(this, 6, id)) as Int

    /** The priority after the highest one stored, 0 for an empty table. */
    suspend fun nextPriority(): Long = CoroutinesRoom.execute(
        database, false,
        Callable { database.query("SELECT COALESCE(MAX(priority) + 1, 0) FROM rules", null).use { if (it.moveToFirst()) it.getLong(0) else 0L } },
    )

    suspend fun updatePriority(id: String, priority: Long): Int =
        CoroutinesRoom.execute(database, true, GroupCountCallable(this, priority, id, 1)) as Int

    suspend fun update(id: String, ruleType: String, pattern: String, action: String, enabled: Boolean): Int = CoroutinesRoom.execute(
        database, true,
        Callable {
            // Values are bound as rule_type, pattern, action, enabled (1 or 0) and id. The
            // statement is released in finally even when the update throws.
            val statement = queryAdapter.acquire()
            statement.bindString(1, ruleType)
            statement.bindString(2, pattern)
            statement.bindString(3, action)
            statement.bindLong(4, if (enabled) 1L else 0L)
            statement.bindString(5, id)
            try {
                database.runInTransaction(Callable { statement.executeUpdateDelete() })
            } finally {
                queryAdapter.release(statement)
            }
        },
    )

    private companion object {
        // rowid keeps rules with equal priority in insertion order.
        const val ALL = "SELECT * FROM rules ORDER BY priority ASC, rowid ASC"
    }
}

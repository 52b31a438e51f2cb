// Stands in for androidx.room.RoomSQLiteQuery (made-up name).
package app.storage;

import androidx.room.RoomSQLiteQuery;

public class SqlQuery extends sqlstore.PooledQuery {
    public SqlQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlQuery obtain(int argCount, String sql) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}

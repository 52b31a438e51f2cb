// Stands in for androidx.room.RoomSQLiteQuery (made-up name).
package persistence;

import androidx.room.RoomSQLiteQuery;

public class BoundQuery extends sqlstore.PooledQuery {
    public BoundQuery(RoomSQLiteQuery query) {
        super(query);
    }

    public static BoundQuery obtain(int argCount, String sql) {
        return new BoundQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }
}

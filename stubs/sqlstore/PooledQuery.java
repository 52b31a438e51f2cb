// Stands in for androidx.room.RoomSQLiteQuery (made-up name), handing on to a pooled one.
package sqlstore;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public class PooledQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final RoomSQLiteQuery query;

    public PooledQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static PooledQuery obtain(int argCount, String sql) {
        return new PooledQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void recycle() { query.release(); }
    public void release() { query.release(); }
    public String getSql() { return query.getSql(); }
    public int getArgCount() { return query.getArgCount(); }
    public void bindTo(SupportSQLiteProgram program) { query.bindTo(program); }
    public void bindNull(int index) { query.bindNull(index); }
    public void bindLong(int index, long value) { query.bindLong(index, value); }
    public void bindDouble(int index, double value) { query.bindDouble(index, value); }
    public void bindString(int index, String value) { query.bindString(index, value); }
    public void bindBlob(int index, byte[] value) { query.bindBlob(index, value); }
    public void clearBindings() { query.clearBindings(); }
    public void close() { query.close(); }
}

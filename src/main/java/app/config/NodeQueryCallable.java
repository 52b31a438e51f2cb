/*
 * A Callable that CoroutinesRoom runs for the node reads: it opens a cursor on the DAO's database,
 * maps the cursor according to kind, and closes the cursor on every path. Column positions are
 * looked up by name on each run, so the SELECT must return every column read below. Tying the
 * query's release to kind lets the same class serve both one-shot reads and a flow that runs it
 * repeatedly.
 */
package app.config;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

/**
 * Reads nodes for the nodes DAO. Kind 0 returns every row and keeps the query for repeated runs
 * (an observed query; finalize releases it), kind 1 returns every row and releases the query, kind
 * 2 returns the first column of the first row as an Integer (null for SQL NULL).
 */
public final class NodeQueryCallable implements Callable {
    public final NodeActionController dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public NodeQueryCallable(NodeActionController dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query((ValrilinDatabase_Impl) dao.owner, query, false, null);
        try {
            // Checked before the column lookup, since an aggregate result has no id column; an
            // empty cursor and a NULL value both give null.
            if (kind == 2) {
                return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
            }
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a
            // column.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int protocol = CursorUtil.getColumnIndexOrThrow(cursor, "protocol");
            int server = CursorUtil.getColumnIndexOrThrow(cursor, "server");
            int port = CursorUtil.getColumnIndexOrThrow(cursor, "port");
            int params = CursorUtil.getColumnIndexOrThrow(cursor, "params");
            int subscriptionId = CursorUtil.getColumnIndexOrThrow(cursor, "subscription_id");
            int latencyMs = CursorUtil.getColumnIndexOrThrow(cursor, "latency_ms");
            int lastTestedAt = CursorUtil.getColumnIndexOrThrow(cursor, "last_tested_at");
            int createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int position = CursorUtil.getColumnIndexOrThrow(cursor, "position");
            ArrayList nodes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Nullable columns are tested with isNull first, because getInt and getLong return
                // 0 for SQL NULL and the Node would otherwise hold 0 instead of null.
                nodes.add(new Node(cursor.getString(id), cursor.getString(name), cursor.getString(protocol), cursor.getString(server), cursor.getInt(port), cursor.getString(params), cursor.isNull(subscriptionId) ? null : cursor.getString(subscriptionId), cursor.isNull(latencyMs) ? null : Integer.valueOf(cursor.getInt(latencyMs)), cursor.isNull(lastTestedAt) ? null : Long.valueOf(cursor.getLong(lastTestedAt)), cursor.getLong(createdAt), cursor.getInt(position)));
            }
            return nodes;
        } finally {
            cursor.close();
            // A kind 0 query must stay bound for the flow's next run.
            if (kind != 0) {
                query.release();
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        // The observed query returns to the pool only when this object is finalized, so the timing
        // depends on garbage collection.
        if (kind == 0) {
            query.release();
        }
        super.finalize();
    }
}

/*
 * Runs the held SqlQuery against the holder's database and turns rows with the columns id, name,
 * url, last_updated_at, node_count, user_info and created_at into NodeRecord objects. The variant
 * picks the result shape and cleanup: 0 returns every row as a list and releases the statement, 1
 * returns only the first row or null and releases the statement, and any other value returns a
 * list but only closes the cursor. For variant 2 the statement is released in finalize instead.
 */
package app.group.data;

import android.database.Cursor;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.geo.places.CursorColumns;
import database.DbUtil;
import storage.SqlQuery;

public final class CursorListCallable implements Callable {
    /**
     * Fixed at construction; 0 and 1 select their own branch, and every other value falls into the
     * default branch of call.
     */
    public final int variant;
    public final DatabaseHolder holder;
    public final SqlQuery statement;

    public CursorListCallable(DatabaseHolder holder, SqlQuery statement, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // All three branches map columns the same way; they differ only in how many rows are read
        // and whether the statement is released afterwards.
        switch (this.variant) {
            case 0:
                Cursor cursorZ = DbUtil.runQuery((ValrilinDatabase_Impl) this.holder.database, this.statement, false);
                try {
                    // Column positions are looked up by name once, before iterating, so each row
                    // is read by index rather than by repeated name lookups.
                    int iV = CursorColumns.requireIndex(cursorZ, "id");
                    int iV2 = CursorColumns.requireIndex(cursorZ, "name");
                    int iV3 = CursorColumns.requireIndex(cursorZ, "url");
                    int iV4 = CursorColumns.requireIndex(cursorZ, "last_updated_at");
                    int iV5 = CursorColumns.requireIndex(cursorZ, "node_count");
                    int iV6 = CursorColumns.requireIndex(cursorZ, "user_info");
                    int iV7 = CursorColumns.requireIndex(cursorZ, "created_at");
                    // Presized to the cursor's row count, so adding every row needs no growth of
                    // the list.
                    ArrayList arrayList = new ArrayList(cursorZ.getCount());
                    while (cursorZ.moveToNext()) {
                        String string = cursorZ.getString(iV);
                        String string2 = cursorZ.getString(iV2);
                        String string3 = cursorZ.getString(iV3);
                        // last_updated_at and user_info keep SQL NULL as Java null, while
                        // node_count and created_at are read straight into primitives without a
                        // null check.
                        Long lValueOf = cursorZ.isNull(iV4) ? null : Long.valueOf(cursorZ.getLong(iV4));
                        arrayList.add(new NodeRecord(string, string2, string3, lValueOf, cursorZ.getInt(iV5), cursorZ.isNull(iV6) ? null : cursorZ.getString(iV6), cursorZ.getLong(iV7)));
                    }
                    // A query with no rows yields an empty list, not null.
                    return arrayList;
                } finally {
                    cursorZ.close();
                    this.statement.release();
                }
            case 1:
                Cursor cursorZ2 = DbUtil.runQuery((ValrilinDatabase_Impl) this.holder.database, this.statement, false);
                try {
                    int iV8 = CursorColumns.requireIndex(cursorZ2, "id");
                    int iV9 = CursorColumns.requireIndex(cursorZ2, "name");
                    int iV10 = CursorColumns.requireIndex(cursorZ2, "url");
                    int iV11 = CursorColumns.requireIndex(cursorZ2, "last_updated_at");
                    int iV12 = CursorColumns.requireIndex(cursorZ2, "node_count");
                    int iV13 = CursorColumns.requireIndex(cursorZ2, "user_info");
                    int iV14 = CursorColumns.requireIndex(cursorZ2, "created_at");
                    Object obj = null;
                    // Only the first row is read; if moveToFirst finds no row the method returns
                    // null, and any further rows are ignored.
                    if (cursorZ2.moveToFirst()) {
                        obj = new NodeRecord(cursorZ2.getString(iV8), cursorZ2.getString(iV9), cursorZ2.getString(iV10), cursorZ2.isNull(iV11) ? null : Long.valueOf(cursorZ2.getLong(iV11)), cursorZ2.getInt(iV12), cursorZ2.isNull(iV13) ? null : cursorZ2.getString(iV13), cursorZ2.getLong(iV14));
                    }
                    return obj;
                } finally {
                    cursorZ2.close();
                    this.statement.release();
                }
            default:
                // Same list mapping as variant 0, but its finally block only closes the cursor and
                // leaves the statement unreleased after the call.
                Cursor cursorZ3 = DbUtil.runQuery((ValrilinDatabase_Impl) this.holder.database, this.statement, false);
                try {
                    int iV15 = CursorColumns.requireIndex(cursorZ3, "id");
                    int iV16 = CursorColumns.requireIndex(cursorZ3, "name");
                    int iV17 = CursorColumns.requireIndex(cursorZ3, "url");
                    int iV18 = CursorColumns.requireIndex(cursorZ3, "last_updated_at");
                    int iV19 = CursorColumns.requireIndex(cursorZ3, "node_count");
                    int iV20 = CursorColumns.requireIndex(cursorZ3, "user_info");
                    int iV21 = CursorColumns.requireIndex(cursorZ3, "created_at");
                    ArrayList arrayList2 = new ArrayList(cursorZ3.getCount());
                    while (cursorZ3.moveToNext()) {
                        String string4 = cursorZ3.getString(iV15);
                        String string5 = cursorZ3.getString(iV16);
                        String string6 = cursorZ3.getString(iV17);
                        Long lValueOf2 = cursorZ3.isNull(iV18) ? null : Long.valueOf(cursorZ3.getLong(iV18));
                        arrayList2.add(new NodeRecord(string4, string5, string6, lValueOf2, cursorZ3.getInt(iV19), cursorZ3.isNull(iV20) ? null : cursorZ3.getString(iV20), cursorZ3.getLong(iV21)));
                    }
                    return arrayList2;
                } finally {
                    cursorZ3.close();
                }
        }
    }

    // The statement of variant 2 is not released after each call, only when this callable is collected.
    @Override
    public void finalize() throws Throwable {
        // Only variant 2 releases the statement here; every other variant just defers to the
        // superclass finalizer.
        switch (this.variant) {
            case 2:
                this.statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}

/*
 * Reads rows through one RoomSQLiteQuery against a ProxyGroupDao's database and turns them into
 * proxy group objects. kind chooses both the row shape and who releases the query. Kinds 0 and 1
 * return a list of ProxyGroup, kind 2 returns the first ProxyGroup or null, and kind 3 returns a
 * list of strings from the first column. Kind 4 and every other value return a list of
 * ProxyGroupMember. Every branch closes its cursor in a finally. Kinds 1, 2, 3 and the default
 * also release the query there. Kinds 0 and 4 keep the query held after call() returns and release
 * it only in finalize.
 */
package app.config;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import app.support.AppHelpers;
import androidx.room.RoomSQLiteQuery;

public final class ProxyGroupQueryCallable implements Callable {
    /**
     * Fixed at construction; call() and finalize() both read it to decide the result shape and
     * when the query is released.
     */
    public final int kind;

    public final ProxyGroupDao dao;
    /**
     * Handed over by the caller. Depending on kind, it is released at the end of call() or in
     * finalize().
     */
    public final RoomSQLiteQuery query;

    public ProxyGroupQueryCallable(ProxyGroupDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            case 4:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() {
        ArrayList members;
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    // Indexes are looked up by name once, before the loop, so the order of columns
                    // in the SELECT does not matter.
                    int idColumn = AppHelpers.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = AppHelpers.getColumnIndexOrThrow(cursor, "name");
                    int groupTypeColumn = AppHelpers.getColumnIndexOrThrow(cursor, "group_type");
                    int testUrlColumn = AppHelpers.getColumnIndexOrThrow(cursor, "test_url");
                    int testIntervalColumn = AppHelpers.getColumnIndexOrThrow(cursor, "test_interval");
                    int toleranceColumn = AppHelpers.getColumnIndexOrThrow(cursor, "tolerance");
                    int selectedNodeIdColumn = AppHelpers.getColumnIndexOrThrow(cursor, "selected_node_id");
                    int priorityColumn = AppHelpers.getColumnIndexOrThrow(cursor, "priority");
                    int createdAtColumn = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtColumn = AppHelpers.getColumnIndexOrThrow(cursor, "updated_at");
                    // Presized to the row count; an empty result gives an empty list, not null.
                    ArrayList groups = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The four nullable columns go through isNull, so a NULL tolerance becomes
                        // null where getLong alone would give 0.
                        groups.add(new ProxyGroup(cursor.getString(idColumn), cursor.getString(nameColumn), cursor.getString(groupTypeColumn), cursor.isNull(testUrlColumn) ? null : cursor.getString(testUrlColumn), cursor.isNull(testIntervalColumn) ? null : Long.valueOf(cursor.getLong(testIntervalColumn)), cursor.isNull(toleranceColumn) ? null : Long.valueOf(cursor.getLong(toleranceColumn)), cursor.isNull(selectedNodeIdColumn) ? null : cursor.getString(selectedNodeIdColumn), cursor.getLong(priorityColumn), cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn)));
                    }
                    return groups;
                } finally {
                    // Only the cursor is closed here; the query stays held across calls until
                    // finalize releases it.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idColumn = AppHelpers.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = AppHelpers.getColumnIndexOrThrow(cursor, "name");
                    int groupTypeColumn = AppHelpers.getColumnIndexOrThrow(cursor, "group_type");
                    int testUrlColumn = AppHelpers.getColumnIndexOrThrow(cursor, "test_url");
                    int testIntervalColumn = AppHelpers.getColumnIndexOrThrow(cursor, "test_interval");
                    int toleranceColumn = AppHelpers.getColumnIndexOrThrow(cursor, "tolerance");
                    int selectedNodeIdColumn = AppHelpers.getColumnIndexOrThrow(cursor, "selected_node_id");
                    int priorityColumn = AppHelpers.getColumnIndexOrThrow(cursor, "priority");
                    int createdAtColumn = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtColumn = AppHelpers.getColumnIndexOrThrow(cursor, "updated_at");
                    ArrayList groups = new ArrayList(cursor.getCount());
                    // Rows keep cursor order, so with getAllGroups' ORDER BY a group of priority 1
                    // comes before one of priority 2.
                    while (cursor.moveToNext()) {
                        groups.add(new ProxyGroup(cursor.getString(idColumn), cursor.getString(nameColumn), cursor.getString(groupTypeColumn), cursor.isNull(testUrlColumn) ? null : cursor.getString(testUrlColumn), cursor.isNull(testIntervalColumn) ? null : Long.valueOf(cursor.getLong(testIntervalColumn)), cursor.isNull(toleranceColumn) ? null : Long.valueOf(cursor.getLong(toleranceColumn)), cursor.isNull(selectedNodeIdColumn) ? null : cursor.getString(selectedNodeIdColumn), cursor.getLong(priorityColumn), cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn)));
                    }
                    return groups;
                } finally {
                    cursor.close();
                    // The query is released after the cursor closes, whether reading succeeded or
                    // threw.
                    this.query.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idColumn = AppHelpers.getColumnIndexOrThrow(cursor, "id");
                    int nameColumn = AppHelpers.getColumnIndexOrThrow(cursor, "name");
                    int groupTypeColumn = AppHelpers.getColumnIndexOrThrow(cursor, "group_type");
                    int testUrlColumn = AppHelpers.getColumnIndexOrThrow(cursor, "test_url");
                    int testIntervalColumn = AppHelpers.getColumnIndexOrThrow(cursor, "test_interval");
                    int toleranceColumn = AppHelpers.getColumnIndexOrThrow(cursor, "tolerance");
                    int selectedNodeIdColumn = AppHelpers.getColumnIndexOrThrow(cursor, "selected_node_id");
                    int priorityColumn = AppHelpers.getColumnIndexOrThrow(cursor, "priority");
                    int createdAtColumn = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtColumn = AppHelpers.getColumnIndexOrThrow(cursor, "updated_at");
                    // Only the first row is read. An empty cursor returns null, and any further
                    // rows are ignored.
                    return cursor.moveToFirst() ? new ProxyGroup(cursor.getString(idColumn), cursor.getString(nameColumn), cursor.getString(groupTypeColumn), cursor.isNull(testUrlColumn) ? null : cursor.getString(testUrlColumn), cursor.isNull(testIntervalColumn) ? null : Long.valueOf(cursor.getLong(testIntervalColumn)), cursor.isNull(toleranceColumn) ? null : Long.valueOf(cursor.getLong(toleranceColumn)), cursor.isNull(selectedNodeIdColumn) ? null : cursor.getString(selectedNodeIdColumn), cursor.getLong(priorityColumn), cursor.getLong(createdAtColumn), cursor.getLong(updatedAtColumn)) : null;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 3: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    ArrayList ids = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Column 0 is read by position with no name lookup, so the wanted string
                        // must come first in the query; a three-row result gives three strings.
                        ids.add(cursor.getString(0));
                    }
                    return ids;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 4: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    // group_id, node_id and priority are all read without null checks.
                    int groupIdColumn = AppHelpers.getColumnIndexOrThrow(cursor, "group_id");
                    int nodeIdColumn = AppHelpers.getColumnIndexOrThrow(cursor, "node_id");
                    int priorityColumn = AppHelpers.getColumnIndexOrThrow(cursor, "priority");
                    ArrayList groupMembers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        groupMembers.add(new ProxyGroupMember(cursor.getString(groupIdColumn), cursor.getString(nodeIdColumn), cursor.getLong(priorityColumn)));
                    }
                    return groupMembers;
                } finally {
                    // As in kind 0, the query stays held until finalize.
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int groupIdColumn = AppHelpers.getColumnIndexOrThrow(cursor, "group_id");
                    int nodeIdColumn = AppHelpers.getColumnIndexOrThrow(cursor, "node_id");
                    int priorityColumn = AppHelpers.getColumnIndexOrThrow(cursor, "priority");
                    // Same mapping as kind 4. members is declared outside the try so it can be
                    // returned after the finally closes the cursor and releases the query.
                    members = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        members.add(new ProxyGroupMember(cursor.getString(groupIdColumn), cursor.getString(nodeIdColumn), cursor.getLong(priorityColumn)));
                    }
                } finally {
                    cursor.close();
                    this.query.release();
                }
                return members;
            }
        }
    }
}

/*
 * Runs a supplied query against the DAO's database and converts the rows into a result chosen by
 * kind. Kinds 0 and 1 build a list of ProxyGroupEntity. Kind 2 returns the first row as one
 * entity, or null. Kind 3 returns a list of first-column strings. Kind 4 and any other value build
 * GroupNodeLink lists. The cursor is closed in every branch. The query is released right after
 * reading for kinds 1, 2, 3 and the default, but for kinds 0 and 4 only in finalize, so those
 * queries stay held while the callable remains reachable.
 */
package app.group.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import sql.SqlQuery;
import app.geo.places.CursorUtil;
import storage.DbUtil;

public final class QueryCallable implements Callable {

    /**
     * Selects both the branch in call and the release path in finalize. Every value outside 0 to 4
     * shares the GroupNodeLink default branch.
     */
    public final int kind;
    public final ProxyGroupDao dao;
    public final SqlQuery query;

    public QueryCallable(final ProxyGroupDao listPool, final SqlQuery containerClassNames,
                         final int deviceMode) {
        this.kind = deviceMode;
        this.dao = listPool;
        this.query = containerClassNames;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0 -> {
                // The query is released in finalize() for this kind
                Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
                try {
                    // Column indices are looked up by name once, before the loop, so each row is
                    // read by index. Because the lookup is by name, it does not depend on the
                    // order of columns in the select list.
                    int idIdx = CursorUtil.columnIndex(cursor, "id");
                    int nameIdx = CursorUtil.columnIndex(cursor, "name");
                    int groupTypeIdx = CursorUtil.columnIndex(cursor, "group_type");
                    int testUrlIdx = CursorUtil.columnIndex(cursor, "test_url");
                    int testIntervalIdx = CursorUtil.columnIndex(cursor, "test_interval");
                    int toleranceIdx = CursorUtil.columnIndex(cursor, "tolerance");
                    int selectedNodeIdx = CursorUtil.columnIndex(cursor, "selected_node_id");
                    int priorityIdx = CursorUtil.columnIndex(cursor, "priority");
                    int createdAtIdx = CursorUtil.columnIndex(cursor, "created_at");
                    int updatedAtIdx = CursorUtil.columnIndex(cursor, "updated_at");
                    // getCount only sizes the list up front. An empty cursor skips the loop and
                    // yields an empty list, never null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIdx);
                        String name = cursor.getString(nameIdx);
                        String groupType = cursor.getString(groupTypeIdx);
                        // Nullable columns are tested with isNull first, so a NULL test_url,
                        // test_interval, tolerance or selected_node_id becomes a Java null instead
                        // of whatever the typed getter returns for NULL.
                        String testUrl = cursor.isNull(testUrlIdx) ? null : cursor.getString(testUrlIdx);
                        Long testInterval = cursor.isNull(testIntervalIdx) ? null : cursor.getLong(testIntervalIdx);
                        Long tolerance = cursor.isNull(toleranceIdx) ? null : cursor.getLong(toleranceIdx);
                        String selectedNodeId = cursor.isNull(selectedNodeIdx) ? null : cursor.getString(selectedNodeIdx);
                        // priority, created_at and updated_at are read with getLong and no null
                        // check, so this mapping treats them as always present.
                        result.add(new ProxyGroupEntity(id, name, groupType, testUrl, testInterval, tolerance,
                                selectedNodeId, cursor.getLong(priorityIdx), cursor.getLong(createdAtIdx),
                                cursor.getLong(updatedAtIdx)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Uses the same entity mapping as kind 0, but releases the query in the finally block
            // right after closing the cursor, whether the loop finishes or throws.
            case 1 -> {
                Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
                try {
                    int idIdx = CursorUtil.columnIndex(cursor, "id");
                    int nameIdx = CursorUtil.columnIndex(cursor, "name");
                    int groupTypeIdx = CursorUtil.columnIndex(cursor, "group_type");
                    int testUrlIdx = CursorUtil.columnIndex(cursor, "test_url");
                    int testIntervalIdx = CursorUtil.columnIndex(cursor, "test_interval");
                    int toleranceIdx = CursorUtil.columnIndex(cursor, "tolerance");
                    int selectedNodeIdx = CursorUtil.columnIndex(cursor, "selected_node_id");
                    int priorityIdx = CursorUtil.columnIndex(cursor, "priority");
                    int createdAtIdx = CursorUtil.columnIndex(cursor, "created_at");
                    int updatedAtIdx = CursorUtil.columnIndex(cursor, "updated_at");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIdx);
                        String name = cursor.getString(nameIdx);
                        String groupType = cursor.getString(groupTypeIdx);
                        String testUrl = cursor.isNull(testUrlIdx) ? null : cursor.getString(testUrlIdx);
                        Long testInterval = cursor.isNull(testIntervalIdx) ? null : cursor.getLong(testIntervalIdx);
                        Long tolerance = cursor.isNull(toleranceIdx) ? null : cursor.getLong(toleranceIdx);
                        String selectedNodeId = cursor.isNull(selectedNodeIdx) ? null : cursor.getString(selectedNodeIdx);
                        result.add(new ProxyGroupEntity(id, name, groupType, testUrl, testInterval, tolerance,
                                selectedNodeId, cursor.getLong(priorityIdx), cursor.getLong(createdAtIdx),
                                cursor.getLong(updatedAtIdx)));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 2 -> {
                Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
                try {
                    int idIdx = CursorUtil.columnIndex(cursor, "id");
                    int nameIdx = CursorUtil.columnIndex(cursor, "name");
                    int groupTypeIdx = CursorUtil.columnIndex(cursor, "group_type");
                    int testUrlIdx = CursorUtil.columnIndex(cursor, "test_url");
                    int testIntervalIdx = CursorUtil.columnIndex(cursor, "test_interval");
                    int toleranceIdx = CursorUtil.columnIndex(cursor, "tolerance");
                    int selectedNodeIdx = CursorUtil.columnIndex(cursor, "selected_node_id");
                    int priorityIdx = CursorUtil.columnIndex(cursor, "priority");
                    int createdAtIdx = CursorUtil.columnIndex(cursor, "created_at");
                    int updatedAtIdx = CursorUtil.columnIndex(cursor, "updated_at");
                    // Only the first row is read and any further rows are ignored. A query that
                    // matches nothing returns null rather than an empty list.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIdx);
                        String name = cursor.getString(nameIdx);
                        String groupType = cursor.getString(groupTypeIdx);
                        String testUrl = cursor.isNull(testUrlIdx) ? null : cursor.getString(testUrlIdx);
                        Long testInterval = cursor.isNull(testIntervalIdx) ? null : cursor.getLong(testIntervalIdx);
                        Long tolerance = cursor.isNull(toleranceIdx) ? null : cursor.getLong(toleranceIdx);
                        String selectedNodeId = cursor.isNull(selectedNodeIdx) ? null : cursor.getString(selectedNodeIdx);
                        long priority = cursor.getLong(priorityIdx);
                        long createdAt = cursor.getLong(createdAtIdx);
                        Object obj = new ProxyGroupEntity(id, name, groupType, testUrl, testInterval, tolerance,
                                selectedNodeId, priority, createdAt, cursor.getLong(updatedAtIdx));
                        return obj;
                    }
                    return null;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 3 -> {
                Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
                try {
                    // Reads column 0 by position rather than by name, so the query's first
                    // selected column must hold the wanted strings.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(cursor.getString(0));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
            case 4 -> {
                // The query is released in finalize() for this kind
                Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
                try {
                    // Each row becomes a GroupNodeLink of group_id, node_id and priority, with
                    // priority read as a plain long.
                    int groupIdIdx = CursorUtil.columnIndex(cursor, "group_id");
                    int nodeIdIdx = CursorUtil.columnIndex(cursor, "node_id");
                    int priorityIdx = CursorUtil.columnIndex(cursor, "priority");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new GroupNodeLink(cursor.getString(groupIdIdx), cursor.getString(nodeIdIdx),
                                cursor.getLong(priorityIdx)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Uses the same GroupNodeLink mapping as kind 4 but releases the query in finally; for
            // example, kind 5 or kind -1 lands here.
            default -> {
                Cursor cursor = DbUtil.query(this.dao.database, this.query, false);
                try {
                    int groupIdIdx = CursorUtil.columnIndex(cursor, "group_id");
                    int nodeIdIdx = CursorUtil.columnIndex(cursor, "node_id");
                    int priorityIdx = CursorUtil.columnIndex(cursor, "priority");
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        result.add(new GroupNodeLink(cursor.getString(groupIdIdx), cursor.getString(nodeIdIdx),
                                cursor.getLong(priorityIdx)));
                    }
                    return result;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }


    /**
     * For kinds 0 and 4, the query is released here rather than in call, and super.finalize is not
     * invoked. Every other kind has already released its query in call, so for those kinds this
     * only defers to the superclass finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0, 4 -> this.query.release();
            default -> super.finalize();
        }
    }
}

/*
 * Fills ProxyGroupDao.updateStatement with a group's values and runs it, returning how many rows
 * changed. call() binds name and groupType at 1 and 2, and the four nullable fields at 3 to 6,
 * using SQL NULL when a value is absent. It binds updatedAt at 7 and id last at 8, then executes
 * inside a transaction and releases the statement in an outer finally.
 */
package app.config;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ProxyGroupInsertCallable implements Callable {

    public final ProxyGroupDao dao;

    public final long updatedAt;
    public final String name;
    public final String groupType;

    public final String testUrl;

    public final Long testInterval;

    public final Long tolerance;

    public final String selectedNodeId;
    public final String id;

    /**
     * updatedAt comes before id in the argument list, matching the bind order where id is last.
     * name and groupType go through bindString with no null branch.
     */
    public ProxyGroupInsertCallable(ProxyGroupDao dao, String name, String groupType, String testUrl, Long testInterval, Long tolerance, String selectedNodeId, long updatedAt, String id) {
        this.dao = dao;
        this.name = name;
        this.groupType = groupType;
        this.testUrl = testUrl;
        this.testInterval = testInterval;
        this.tolerance = tolerance;
        this.selectedNodeId = selectedNodeId;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public final Object call() {
        ProxyGroupDao proxyGroupDao = this.dao;
        SharedSQLiteStatement workRequestBuilder = proxyGroupDao.updateStatement;
        RoomDatabase nodeSaveOperation = proxyGroupDao.database;
        SupportSQLiteStatement statement = workRequestBuilder.acquire();
        statement.bindString(1, this.name);
        statement.bindString(2, this.groupType);
        String testUrl = this.testUrl;
        // Each nullable field picks bindNull or a typed bind; a tolerance of 150 unboxes to
        // bindLong(5, 150).
        if (testUrl == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, testUrl);
        }
        Long testInterval = this.testInterval;
        if (testInterval == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, testInterval);
        }
        Long tolerance = this.tolerance;
        if (tolerance == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, tolerance);
        }
        String selectedNodeId = this.selectedNodeId;
        if (selectedNodeId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, selectedNodeId);
        }
        statement.bindLong(7, this.updatedAt);
        // The id takes the last slot, 8.
        statement.bindString(8, this.id);
        try {
            // markSuccessful comes only after executeUpdateDelete returns. A failure ends the
            // transaction without it.
            nodeSaveOperation.beginTransaction();
            try {
                // Zero when no row matched; the count is boxed to Integer for Callable.
                Integer result = Integer.valueOf(statement.executeUpdateDelete());
                nodeSaveOperation.setTransactionSuccessful();
                return result;
            } finally {
                nodeSaveOperation.endTransaction();
            }
        } finally {
            workRequestBuilder.release(statement);
        }
    }
}

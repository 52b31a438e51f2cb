/*
 * Gathers the statements and insertion adapters for proxy groups and their members, all built once
 * in the constructor on the same database, and exposes a query for every group. The callables in
 * this package borrow these fields: each reads database and one statement, then acquires, executes
 * and releases it.
 */
package app.config;

import android.os.CancellationSignal;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import persistence.QueryRunner;
import androidx.room.RoomSQLiteQuery;
import app.dispatch.InsertionAdapter;

public final class ProxyGroupDao {
    public final ValrilinDatabase_Impl database;
    public final InsertionAdapter groupInserter;

    public final InsertionAdapter memberInserter;

    public final SharedStatement updateStatement;

    public final SharedStatement assignStatement;

    public final SharedStatement deleteStatement;

    public final SharedStatement clearMembersStatement;

    public ProxyGroupDao(ValrilinDatabase_Impl database) {
        this.database = database;
        this.groupInserter = new InsertionAdapter(database, 8);
        this.memberInserter = new InsertionAdapter(database, 9);
        this.updateStatement = new SharedStatement(database, 24);
        this.assignStatement = new SharedStatement(database, 25);
        this.deleteStatement = new SharedStatement(database, 26);
        this.clearMembersStatement = new SharedStatement(database, 27);
    }

    /**
     * Rows are sorted by priority, then created_at. Callable kind 1 closes the cursor and releases
     * the query once the rows are read. A fresh CancellationSignal is made for each call.
     */
    public final Object getAllGroups(ContinuationImpl continuation) {
        return QueryRunner.runQuery(this.database, new CancellationSignal(), new ProxyGroupQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM proxy_groups ORDER BY priority ASC, created_at ASC", 0), 1), continuation);
    }
}

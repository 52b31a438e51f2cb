package app.config;

import android.os.CancellationSignal;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import coroutines.ContinuationBase;
import persistence.QueryRunner;
import sqlstore.PooledQuery;
import statements.InsertStatementFactory;
import statements.SharedStatementFactory;

public final class ProxyGroupDao {
    public final ValrilinDatabase_Impl database;
    public final InsertStatementFactory groupInserter;

    public final InsertStatementFactory memberInserter;

    public final SharedStatementFactory updateStatement;

    public final SharedStatementFactory assignStatement;

    public final SharedStatementFactory deleteStatement;

    public final SharedStatementFactory clearMembersStatement;

    /**
     * Statement factories are built once per DAO and shared by every callable that reads them
     * through these fields.
     */
    public ProxyGroupDao(ValrilinDatabase_Impl database) {
        this.database = database;
        this.groupInserter = new InsertStatementFactory(database, 8);
        this.memberInserter = new InsertStatementFactory(database, 9);
        this.updateStatement = new SharedStatementFactory(database, 24);
        this.assignStatement = new SharedStatementFactory(database, 25);
        this.deleteStatement = new SharedStatementFactory(database, 26);
        this.clearMembersStatement = new SharedStatementFactory(database, 27);
    }

    public final Object getAllGroups(ContinuationBase continuation) {
        // Ordered by priority and then created_at. Kind 1 recycles the pooled query after its
        // single run, so each call builds a new query and a new CancellationSignal.
        return QueryRunner.runQuery(this.database, new CancellationSignal(), new ProxyGroupQueryCallable(this, PooledQuery.obtain(0, "SELECT * FROM proxy_groups ORDER BY priority ASC, created_at ASC"), 1), continuation);
    }
}

/*
 * Owns the database handle plus two insert adapters and four statement pools, all built on that
 * same database with distinct numeric keys; the callables in this package borrow statements from
 * these pools. observeProxyGroups runs the proxy_groups query, ordered by priority and then
 * created_at, through CoroutineRoom.execute with a fresh CancellationSignal. It uses QueryCallable
 * kind 1, which releases the query right after reading its rows.
 */
package app.group.data;

import android.os.CancellationSignal;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import sql.SqlQuery;
import coroutine.CoroutineRoom;
import app.dispatch2.InsertAdapter;
import app.dispatch2.StatementPool;
import kotlin.coroutines.Continuation;

public final class ProxyGroupDao {

    public final ValrilinDatabase_Impl database;

    public final InsertAdapter groupInsert;
    public final InsertAdapter groupUpdate;
    public final StatementPool groupQuery;
    public final StatementPool groupDelete;
    public final StatementPool nodeQuery;
    public final StatementPool nodeDelete;

    public ProxyGroupDao(ValrilinDatabase_Impl database) {
        this.database = database;
        this.groupInsert = new InsertAdapter(database, 8);
        this.groupUpdate = new InsertAdapter(database, 9);
        this.groupQuery = new StatementPool(database, 24);
        this.groupDelete = new StatementPool(database, 25);
        this.nodeQuery = new StatementPool(database, 26);
        this.nodeDelete = new StatementPool(database, 27);
    }

    public final Object observeProxyGroups(final Continuation continuation) {
        SqlQuery stmt = SqlQuery.acquire(0, "SELECT * FROM proxy_groups ORDER BY priority ASC, created_at ASC");
        CancellationSignal cancellationTokenSource = new CancellationSignal();
        QueryCallable callable = new QueryCallable(this, stmt, 1);
        return CoroutineRoom.execute(this.database, cancellationTokenSource, callable, continuation);
    }

}

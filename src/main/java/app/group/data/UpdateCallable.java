/*
 * Executes a parameterised statement inside a transaction against a DAO that is stored as a plain
 * Object and cast according to kind. Kind 0 treats it as a ProxyGroupDao and uses the groupDelete
 * pool, binding NULL to parameter 1 and then nodeId and groupId. Any other kind treats it as a
 * RuleDao and uses its statementPool, with nodeId and groupId as parameters 1 and 2. The Integer
 * result of execute is returned, and the statement goes back to the pool it came from in a finally
 * block.
 */
package app.group.data;

import sql.DbTransaction;
import statement.SqlStatement;
import app.dispatch2.StatementPool;
import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.concurrent.Callable;

public final class UpdateCallable implements Callable {

    public final int kind;
    /**
     * Holds either a ProxyGroupDao or a RuleDao. If the object does not match kind, the cast in
     * call fails with ClassCastException.
     */
    public final Object dao;
    public final long nodeId;
    public final String groupId;

    public UpdateCallable(final Object database, final long nodeId, final String groupId,
                          final int deviceMode) {
        this.kind = deviceMode;
        this.dao = database;
        this.nodeId = nodeId;
        this.groupId = groupId;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // The default branch comes first in the source, but a switch matches by value, so kind
            // 0 still reaches the case 0 branch below.
            default -> {
                RuleDao ruleDao = (RuleDao) this.dao;
                StatementPool pool = (StatementPool) ruleDao.statementPool;
                DbTransaction database = (ValrilinDatabase_Impl) ruleDao.database;
                SqlStatement stmt = pool.acquire();
                stmt.bindLong(1, this.nodeId);
                stmt.bindString(2, this.groupId);
                try {
                    database.beginTransaction();
                    try {
                        Integer result = stmt.execute();
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(stmt);
                }
            }
            case 0 -> {
                ProxyGroupDao groupDao = (ProxyGroupDao) this.dao;
                SqlStatement stmt = groupDao.groupDelete.acquire();
                // Parameter 1 is always bound as NULL for kind 0, which shifts nodeId and groupId
                // to positions 2 and 3.
                stmt.bindNull(1);
                stmt.bindLong(2, this.nodeId);
                stmt.bindString(3, this.groupId);
                try {
                    DbTransaction database = groupDao.database;
                    database.beginTransaction();
                    try {
                        Integer result = stmt.execute();
                        database.setTransactionSuccessful();
                        return result;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    groupDao.groupDelete.release(stmt);
                }
            }
        }
    }
}

/*
 * Runs one of ProxyGroupDao's single-parameter write statements for an id and returns the changed
 * row count as an Integer. Kind 0 uses deleteStatement and every other kind uses
 * clearMembersStatement. Both branches bind the id at parameter 1 and execute inside a transaction
 * on the DAO's database. The transaction ends in an inner finally and the statement is released in
 * an outer finally.
 */
package app.config;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NodeDeleteCallable implements Callable {
    /**
     * Read only by call(): 0 selects deleteStatement, and any other value, including negatives,
     * selects clearMembersStatement.
     */
    public final int kind;

    public final ProxyGroupDao dao;
    public final String id;

    public NodeDeleteCallable(ProxyGroupDao dao, String id, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ProxyGroupDao proxyGroupDao = this.dao;
                SharedSQLiteStatement workRequestBuilder = proxyGroupDao.deleteStatement;
                RoomDatabase nodeSaveOperation = proxyGroupDao.database;
                SupportSQLiteStatement statement = workRequestBuilder.acquire();
                statement.bindString(1, this.id);
                try {
                    // markSuccessful is reached only after executeUpdateDelete returns. On failure, end
                    // runs without it.
                    nodeSaveOperation.beginTransaction();
                    try {
                        Integer result = Integer.valueOf(statement.executeUpdateDelete());
                        nodeSaveOperation.setTransactionSuccessful();
                        return result;
                    } finally {
                        nodeSaveOperation.endTransaction();
                    }
                } finally {
                    workRequestBuilder.release(statement);
                }
            // Same steps as case 0 on a different statement; three affected rows give a result of
            // 3.
            default:
                ProxyGroupDao groupDao = this.dao;
                SharedSQLiteStatement membersStatementFactory = groupDao.clearMembersStatement;
                RoomDatabase database = groupDao.database;
                SupportSQLiteStatement membersStatement = membersStatementFactory.acquire();
                membersStatement.bindString(1, this.id);
                try {
                    database.beginTransaction();
                    try {
                        Integer deleted = Integer.valueOf(membersStatement.executeUpdateDelete());
                        database.setTransactionSuccessful();
                        return deleted;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    // Runs only after endTransaction has finished in the inner finally.
                    membersStatementFactory.release(membersStatement);
                }
        }
    }
}

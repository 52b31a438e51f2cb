/*
 * Runs one of two single-parameter statements, chosen by kind: kind 0 borrows from the DAO's
 * nodeQuery pool, and any other value borrows from nodeDelete. In both cases the id is bound as
 * parameter 1 and the statement executes inside a transaction on the DAO's database. The Integer
 * result is returned, and the statement is released back to the pool it came from.
 */
package app.group.data;

import sql.DbTransaction;
import statement.SqlStatement;

import java.util.concurrent.Callable;

public final class NameUpdateCallable implements Callable {

    public final int kind;
    public final ProxyGroupDao dao;
    public final String id;

    public NameUpdateCallable(final ProxyGroupDao database, final String id,
                              final int deviceMode) {
        this.kind = deviceMode;
        this.dao = database;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0 -> {
                ProxyGroupDao groupDao = this.dao;
                SqlStatement stmt = groupDao.nodeQuery.acquire();
                stmt.bindString(1, this.id);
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
                    groupDao.nodeQuery.release(stmt);
                }
            }
            // Every kind other than 0 lands here; for example, kind 1 and kind -1 both use
            // nodeDelete. The release below must go back to nodeDelete, the same pool that
            // supplied the statement.
            default -> {
                ProxyGroupDao groupDao = this.dao;
                SqlStatement stmt = groupDao.nodeDelete.acquire();
                stmt.bindString(1, this.id);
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
                    groupDao.nodeDelete.release(stmt);
                }
            }
        }
    }
}

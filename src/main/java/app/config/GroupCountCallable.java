/*
 * Runs one shared Room update statement against its owner's database and returns how many rows it
 * changed. The constructor stores owner, value, key and kind. call() acquires the statement, binds
 * value and key, and executes it between beginTransaction and endTransaction, calling
 * setTransactionSuccessful only after a normal return. Nested finally blocks end the transaction
 * first and release the statement second, so the statement goes back to its SharedSQLiteStatement
 * even when execution throws. The branches differ in the statement field they read and in
 * parameter layout: kind 0 binds NULL at 1, then value at 2 and key at 3.
 */
package app.config;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * kind picks the statement, and owner must match it. For 0, owner is a ProxyGroupDao. For any
 * other value, owner is a PositionDao, or the cast throws. Returns the count from executeUpdateDelete as
 * an Integer.
 */
public final class GroupCountCallable implements Callable {
    public final int kind;
    public final Object owner;
    public final long value;

    public final String key;

    /**
     * Parameters arrive as owner, value, key, kind rather than in field order, so positional
     * callers must pass kind last.
     */
    public GroupCountCallable(Object owner, long value, String key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.key = key;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                ProxyGroupDao proxyGroupDao = (ProxyGroupDao) this.owner;
                SharedSQLiteStatement workRequestBuilder = proxyGroupDao.assignStatement;
                RoomDatabase nodeSaveOperation = proxyGroupDao.database;
                SupportSQLiteStatement statement = workRequestBuilder.acquire();
                // Parameter 1 is left as SQL NULL in this branch; with value 7 and key "a" the
                // binds are NULL, 7, "a".
                statement.bindNull(1);
                statement.bindLong(2, this.value);
                statement.bindString(3, this.key);
                try {
                    // If executeUpdateDelete throws, markSuccessful is skipped and end still runs, so
                    // the transaction is never marked successful.
                    nodeSaveOperation.beginTransaction();
                    try {
                        // executeUpdateDelete reports the rows changed, so a key matching no row
                        // returns 0.
                        Integer result = Integer.valueOf(statement.executeUpdateDelete());
                        nodeSaveOperation.setTransactionSuccessful();
                        return result;
                    } finally {
                        nodeSaveOperation.endTransaction();
                    }
                } finally {
                    workRequestBuilder.release(statement);
                }
            default:
                PositionDao positionDao = (PositionDao) this.owner;
                SharedSQLiteStatement position = positionDao.positionStatement;
                RoomDatabase database = positionDao.database;
                SupportSQLiteStatement positionUpdate = position.acquire();
                // Only two parameters here: value 7 and key "a" bind as 7, "a".
                positionUpdate.bindLong(1, this.value);
                positionUpdate.bindString(2, this.key);
                try {
                    database.beginTransaction();
                    try {
                        Integer updated = Integer.valueOf(positionUpdate.executeUpdateDelete());
                        database.setTransactionSuccessful();
                        return updated;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    position.release(positionUpdate);
                }
        }
    }
}

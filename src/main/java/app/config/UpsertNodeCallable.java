/*
 * Executes one shared write statement, taken from the controller's selectAllHandler, inside a
 * transaction and returns the number of rows it changed as an Integer. Parameters bind in this
 * order: nodeId or SQL NULL, then timestamp, then name. The statement is released after use
 * whether or not the write succeeds.
 */
package app.config;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.valrilin.android.data.ValrilinDatabase_Impl;
import java.util.concurrent.Callable;

public final class UpsertNodeCallable implements Callable {
    public final NodeActionController owner;
    public final Integer nodeId;
    public final long timestamp;
    public final String name;

    public UpsertNodeCallable(NodeActionController owner, Integer nodeId, long timestamp, String name) {
        this.owner = owner;
        this.nodeId = nodeId;
        this.timestamp = timestamp;
        this.name = name;
    }

    @Override
    public final Object call() {
        NodeActionController owner = this.owner;
        SharedSQLiteStatement builder = (SharedStatement) owner.selectAllHandler;
        RoomDatabase db = (ValrilinDatabase_Impl) owner.owner;
        SupportSQLiteStatement statement = builder.acquire();
        Integer id = this.nodeId;
        // A null nodeId binds SQL NULL instead of being unboxed. For example, nodeId null,
        // timestamp 5000 and name "a" bind NULL, 5000, "a".
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id.intValue());
        }
        statement.bindLong(2, timestamp);
        statement.bindString(3, name);
        Integer integer;
        try {
            db.beginTransaction();
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the write back, leaving no change.
            try {
                integer = statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            builder.release(statement);
        }
        return integer;
    }
}

/*
 * Runs one shared update-or-delete statement inside a transaction and returns the affected row
 * count as an Integer. The statement comes from the controller's pasteHandler and the database
 * from its owner field. nodeId is bound to the first placeholder and query, as a plain string
 * value, to the second.
 */
package app.config;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.valrilin.android.data.ValrilinDatabase_Impl;
import java.util.concurrent.Callable;

public final class CountQueryCallable implements Callable {
    public final NodeActionController owner;
    public final int nodeId;
    public final String query;

    public CountQueryCallable(NodeActionController owner, int nodeId, String query) {
        this.owner = owner;
        this.nodeId = nodeId;
        this.query = query;
    }

    @Override
    public final Object call() {
        NodeActionController owner = this.owner;
        SharedSQLiteStatement builder = (SharedStatement) owner.pasteHandler;
        RoomDatabase db = (ValrilinDatabase_Impl) owner.owner;
        SupportSQLiteStatement statement = builder.acquire();
        statement.bindLong(1, this.nodeId);
        statement.bindString(2, query);
        Integer integer;
        try {
            // The nested finally blocks matter: endTransaction rolls back unless
            // setTransactionSuccessful ran, and release hands back the shared statement even if
            // beginTransaction itself throws.
            db.beginTransaction();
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

// Stands in for androidx.room.SharedSQLiteStatement (made-up name).
package room;

import androidx.room.RoomDatabase;

public abstract class SharedSQLiteStatement extends persistence.SharedStatement {
    public SharedSQLiteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public sqlite.SupportSQLiteStatement acquire() {
        return (sqlite.SupportSQLiteStatement) super.acquire();
    }
}

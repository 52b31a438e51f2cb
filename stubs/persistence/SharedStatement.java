// Stands in for androidx.room.SharedSQLiteStatement (made-up name).
package persistence;

import androidx.room.RoomDatabase;

public abstract class SharedStatement extends app.storage.WorkRequestBuilder {
    public SharedStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public sqlite.SupportStatement acquire() {
        return (sqlite.SupportStatement) super.acquire();
    }
}

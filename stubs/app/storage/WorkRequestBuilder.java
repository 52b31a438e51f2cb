// Stands in for androidx.room.SharedSQLiteStatement (made-up name).
package app.storage;

import androidx.room.RoomDatabase;

public abstract class WorkRequestBuilder extends sqlstore.WorkRequestBuilder {
    public WorkRequestBuilder(RoomDatabase database) {
        super(database);
    }

    @Override
    public app.statement.ProxyResult acquire() {
        return (app.statement.ProxyResult) super.acquire();
    }
}

// Stands in for androidx.room.EntityInsertionAdapter (made-up name).
package app.dispatch;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class EntityInserter extends EntityInsertionAdapter<Object> {
    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    @Override
    public abstract void bind(SupportSQLiteStatement statement, Object entity);

    @Override
    public sqlite.SupportStatement acquire() {
        return new sqlite.SupportSQLiteStatement.Of(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof sqlite.SupportSQLiteStatement.Of ? ((sqlite.SupportSQLiteStatement.Of) statement).real : statement);
    }
}

// Stands in for androidx.room.SharedSQLiteStatement (made-up name).
package sqlstore;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class WorkRequestBuilder extends SharedSQLiteStatement {
    public WorkRequestBuilder(RoomDatabase database) {
        super(database);
    }

    @Override
    public sql.BoundStatement acquire() {
        return new sqlite.SupportSQLiteStatement.Of(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof sqlite.SupportSQLiteStatement.Of ? ((sqlite.SupportSQLiteStatement.Of) statement).real : statement);
    }
}

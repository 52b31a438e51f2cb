// Stands in for androidx.sqlite.db.SupportSQLiteStatement (made-up name).
package sql;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface BoundStatement extends SupportSQLiteStatement {
    default int executeUpdate() {
        return executeUpdateDelete();
    }
}

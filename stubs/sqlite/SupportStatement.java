// Stands in for androidx.sqlite.db.SupportSQLiteStatement (made-up name).
package sqlite;

public interface SupportStatement extends app.statement.ProxyResult {
}

// Stands in for androidx.sqlite.db.SupportSQLiteStatement (made-up name).
package app.statement;

public interface ProxyResult extends sql.BoundStatement {
}

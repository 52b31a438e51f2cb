// Stands in for androidx.sqlite.db.SupportSQLiteStatement (made-up name); Of wraps the real one.
package sqlite;

public interface SupportSQLiteStatement extends SupportStatement {

    final class Of implements SupportSQLiteStatement {
        public final androidx.sqlite.db.SupportSQLiteStatement real;

        public Of(androidx.sqlite.db.SupportSQLiteStatement real) {
            this.real = real;
        }

        public void execute() { real.execute(); }
        public int executeUpdateDelete() { return real.executeUpdateDelete(); }
        public long executeInsert() { return real.executeInsert(); }
        public long simpleQueryForLong() { return real.simpleQueryForLong(); }
        public String simpleQueryForString() { return real.simpleQueryForString(); }
        public void bindNull(int index) { real.bindNull(index); }
        public void bindLong(int index, long value) { real.bindLong(index, value); }
        public void bindDouble(int index, double value) { real.bindDouble(index, value); }
        public void bindString(int index, String value) { real.bindString(index, value); }
        public void bindBlob(int index, byte[] value) { real.bindBlob(index, value); }
        public void clearBindings() { real.clearBindings(); }
        public void close() throws java.io.IOException { real.close(); }
    }
}

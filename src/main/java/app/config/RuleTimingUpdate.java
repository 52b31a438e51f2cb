/*
 * Updates rows through the shared statement kept in the DAO's deleteAdapter, binding five values.
 * It returns the number of affected rows as an Integer after committing in a transaction.
 */
package app.config;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RuleTimingUpdate implements Callable { public final ThemeResources dao;
    public final String text;
    
    public final Long lastUpdatedAt;
    public final String userInfo;
    public final long count;
    public final String lastError;

    public RuleTimingUpdate(ThemeResources dao, String text, Long lastUpdatedAt, String userInfo, long count, String lastError) {
      this.dao = dao;
      this.text = text;
      this.lastUpdatedAt = lastUpdatedAt;
      this.userInfo = userInfo;
      this.count = count;
      this.lastError = lastError;
    }

    public final Object call() {
      ThemeResources themeResources = this.dao;
      SharedSQLiteStatement sharedStatement = (SharedStatement) themeResources.deleteAdapter;
      ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) themeResources.database;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindString(1, this.text);
      Long l = this.lastUpdatedAt;
      // A missing lastUpdatedAt is written as SQL NULL rather than a number. For example, null
      // binds NULL and 42 binds 42.
      if (l == null) {
        statement.bindNull(2);
      } else {
        statement.bindLong(2, l);
      }
      statement.bindString(3, this.userInfo);
      statement.bindLong(4, this.count);
      statement.bindString(5, this.lastError);
      try {
        database.beginTransaction();
        try {
          // If the update throws, the transaction ends without being marked successful and nothing
          // is committed; the outer finally still hands the statement back.
          Integer result = Integer.valueOf(statement.executeUpdateDelete());
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      } finally {
        sharedStatement.release(statement);
      }
    }
}

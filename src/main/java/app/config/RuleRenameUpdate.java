/*
 * Binds two strings into the DAO's shared statement held in queryAdapter, runs it as an update
 * inside a transaction and returns the affected row count as an Integer. The statement is acquired
 * for each call and handed back afterwards for reuse.
 */
package app.config;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RuleRenameUpdate implements Callable {
    public final ThemeResources dao;
    public final String firstText;
    public final String secondText;

    public RuleRenameUpdate(ThemeResources themeResources, String firstText, String secondText) {
      this.dao = themeResources;
      this.firstText = firstText;
      this.secondText = secondText;
    }

    public final Object call() {
      ThemeResources themeResources = this.dao;
      SharedSQLiteStatement sharedStatement = (SharedStatement) themeResources.queryAdapter;
      ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) themeResources.database;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      // Parameters are 1-based positions in the shared SQL, so firstText fills the first
      // placeholder and secondText the second.
      statement.bindString(1, this.firstText);
      statement.bindString(2, this.secondText);
      try {
        database.beginTransaction();
        try {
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

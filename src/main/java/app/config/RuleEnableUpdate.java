/*
 * Runs one parameterized update through the DAO's shared statement held in updateAdapter, binding
 * three strings and a flag, and returns the number of changed rows as an Integer. The statement is
 * acquired, bound, executed inside a transaction and then handed back, so one compiled statement
 * serves repeated calls.
 */
package app.config;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class RuleEnableUpdate implements Callable {
    public final ThemeResources dao;
    public final String firstText;
    public final String secondText;
    public final boolean enabled;
    public final String thirdText;

    public RuleEnableUpdate(ThemeResources themeResources, String firstText, String secondText, boolean enabled, String thirdText) {
      this.dao = themeResources;
      this.firstText = firstText;
      this.secondText = secondText;
      this.enabled = enabled;
      this.thirdText = thirdText;
    }

    public final Object call() {
      ThemeResources themeResources = this.dao;
      SharedSQLiteStatement sharedStatement = (SharedStatement) themeResources.updateAdapter;
      ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) themeResources.database;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindString(1, this.firstText);
      statement.bindString(2, this.secondText);
      // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
      statement.bindLong(3, this.enabled ? 1L : 0L);
      statement.bindString(4, this.thirdText);
      try {
        database.beginTransaction();
        try {
          // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
          // rolls the change back.
          Integer result = Integer.valueOf(statement.executeUpdateDelete());
          database.setTransactionSuccessful();
          return result;
        } finally {
          database.endTransaction();
        }
      } finally {
        // This sits in the outer finally, so the statement is handed back for reuse even when
        // beginning the transaction fails.
        sharedStatement.release(statement);
      }
    }
}

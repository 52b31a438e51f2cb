/*
 * Writes a timestamp, a count, an optional string and a fourth string into the DAO's shared update
 * statement. It executes the statement in a transaction and returns the number of affected rows as
 * an Integer.
 */
package app.config;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class SubscriptionUpdateCallable implements Callable {
    public final RecordDao dao;
    public final long timestamp;
    public final int count;
    public final String optionalText;
    public final String text;

    public SubscriptionUpdateCallable(RecordDao recordDao, long timestamp, int count, String optionalText, String text) {
      this.dao = recordDao;
      this.timestamp = timestamp;
      this.count = count;
      this.optionalText = optionalText;
      this.text = text;
    }

    public final Object call() {
      RecordDao recordDao = this.dao;
      SharedSQLiteStatement sharedStatement = recordDao.updateStatement;
      ValrilinDatabase_Impl database = recordDao.database;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindLong(1, this.timestamp);
      statement.bindLong(2, this.count);
      // All four parameters are bound before the transaction starts, in the positions the SQL
      // expects; optionalText may be null and then becomes SQL NULL.
      String str = this.optionalText;
      if (str == null) {
        statement.bindNull(3);
      } else {
        statement.bindString(3, str);
      }
      statement.bindString(4, this.text);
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
        // Handing the statement back in the outer finally lets the next call reuse it, even when
        // the transaction failed.
        sharedStatement.release(statement);
      }
    }
}

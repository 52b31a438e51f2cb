/*
 * Runs a prepared Room query against the DAO's database and maps its rows to Subscription objects.
 * Kind 1 returns the first row or null, and kind 0 and every other kind return a list. Kinds 0 and
 * 1 release the query once the cursor is closed. The default branch keeps it bound so the callable
 * can run again, and finalize releases it for kind 2.
 */
package app.config;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import app.support.AppHelpers;

public final class SubscriptionQueryCallable implements Callable {
    public final int kind;
    public final RecordDao dao;

    public final RoomSQLiteQuery statement;

    public SubscriptionQueryCallable(RecordDao recordDao, RoomSQLiteQuery arrayKeyPool, int i) {
      this.kind = i;
      this.dao = recordDao;
      this.statement = arrayKeyPool;
    }


    public final Object call() {
      switch (this.kind) {
        case 0: {
          ValrilinDatabase_Impl database = this.dao.database;
          Cursor cursor = DBUtil.query(database, this.statement, false);
          try {
            // Column indexes are resolved by name once per call, before any row is read.
            int idIndex = AppHelpers.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = AppHelpers.getColumnIndexOrThrow(cursor, "name");
            int urlIndex = AppHelpers.getColumnIndexOrThrow(cursor, "url");
            int lastUpdatedAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "last_updated_at");
            int nodeCountIndex = AppHelpers.getColumnIndexOrThrow(cursor, "node_count");
            int userInfoIndex = AppHelpers.getColumnIndexOrThrow(cursor, "user_info");
            int createdAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
            // The list is presized from the row count, and no rows gives an empty list.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              // The columns last_updated_at and user_info may be NULL and map to null; node_count
              // is read as an int.
              list.add(new Subscription(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(urlIndex), cursor.isNull(lastUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedAtIndex)), cursor.getInt(nodeCountIndex), cursor.isNull(userInfoIndex) ? null : cursor.getString(userInfoIndex), cursor.getLong(createdAtIndex)));
            }
            return list;
          } finally {
            cursor.close();
            // This runs in finally, so the cursor closes and the query is released even if reading
            // a row throws; after release the query must not be run again.
            this.statement.release();
          }
        }
        case 1: {
          ValrilinDatabase_Impl database = this.dao.database;
          Cursor cursor = DBUtil.query(database, this.statement, false);
          try {
            int idIndex = AppHelpers.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = AppHelpers.getColumnIndexOrThrow(cursor, "name");
            int urlIndex = AppHelpers.getColumnIndexOrThrow(cursor, "url");
            int lastUpdatedAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "last_updated_at");
            int nodeCountIndex = AppHelpers.getColumnIndexOrThrow(cursor, "node_count");
            int userInfoIndex = AppHelpers.getColumnIndexOrThrow(cursor, "user_info");
            int createdAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
            // Only the first row is mapped. An empty result returns null, and extra rows are
            // ignored.
            Subscription subscription = null;
            if (cursor.moveToFirst()) {
              subscription = new Subscription(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(urlIndex), cursor.isNull(lastUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedAtIndex)), cursor.getInt(nodeCountIndex), cursor.isNull(userInfoIndex) ? null : cursor.getString(userInfoIndex), cursor.getLong(createdAtIndex));
            }
            return subscription;
          } finally {
            cursor.close();
            this.statement.release();
          }
        }
        default: {
          // Same list mapping as kind 0, but only the cursor is closed, which leaves the query
          // bound for later calls.
          Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
          try {
            int idIndex = AppHelpers.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = AppHelpers.getColumnIndexOrThrow(cursor, "name");
            int urlIndex = AppHelpers.getColumnIndexOrThrow(cursor, "url");
            int lastUpdatedAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "last_updated_at");
            int nodeCountIndex = AppHelpers.getColumnIndexOrThrow(cursor, "node_count");
            int userInfoIndex = AppHelpers.getColumnIndexOrThrow(cursor, "user_info");
            int createdAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              list.add(new Subscription(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(urlIndex), cursor.isNull(lastUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(lastUpdatedAtIndex)), cursor.getInt(nodeCountIndex), cursor.isNull(userInfoIndex) ? null : cursor.getString(userInfoIndex), cursor.getLong(createdAtIndex)));
            }
            return list;
          } finally {
            cursor.close();
          }
        }
      }
    }

    /**
     * Releases the held query for kind 2, whose call runs the default branch that leaves it bound;
     * other kinds go to the default finalizer.
     */
    public final void finalize() throws Throwable {
      switch (this.kind) {
        case 2:
          this.statement.release();
          return;
        default:
          super.finalize();
          return;
      }
    }
}

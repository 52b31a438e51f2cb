/*
 * Runs a prepared Room query against the DAO's database and turns the cursor into a result whose
 * shape depends on kind. Kinds 0 and 1 give a list of RuleSetRequest rows, kind 2 gives the first
 * row or null, and any other kind gives one long from the first column. Each branch closes its
 * cursor in finally. Kinds 0, 2 and the default also release the query there, while kind 1 keeps
 * it so the same callable can run again and releases it only from finalize.
 */
package app.config;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import app.support.AppHelpers;

public final class RuleQueryCallable implements Callable {
    /**
     * Picks the branch in call and decides in finalize whether the query is released there.
     */
    public final int kind;
    public final ThemeResources dao;
    public final RoomSQLiteQuery statement;

    public RuleQueryCallable(ThemeResources dao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.statement = roomSQLiteQuery;
    }

    public final Object call() {
      switch (this.kind) {
        case 0: {
          ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) this.dao.database;
          RoomSQLiteQuery query = this.statement;
          Cursor cursor = DBUtil.query(database, query, false);
          try {
            // Column positions are looked up by name once, before any row is read, so the mapping
            // does not depend on the column order of the SELECT.
            int idIndex = AppHelpers.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = AppHelpers.getColumnIndexOrThrow(cursor, "name");
            int urlIndex = AppHelpers.getColumnIndexOrThrow(cursor, "url");
            int actionIndex = AppHelpers.getColumnIndexOrThrow(cursor, "action");
            int enabledIndex = AppHelpers.getColumnIndexOrThrow(cursor, "enabled");
            int formatIndex = AppHelpers.getColumnIndexOrThrow(cursor, "format");
            int ruleCountIndex = AppHelpers.getColumnIndexOrThrow(cursor, "rule_count");
            int dnsIndex = AppHelpers.getColumnIndexOrThrow(cursor, "dns");
            int updatedAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "updated_at");
            int lastErrorIndex = AppHelpers.getColumnIndexOrThrow(cursor, "last_error");
            int priorityIndex = AppHelpers.getColumnIndexOrThrow(cursor, "priority");
            int createdAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
            // The list is sized from getCount so it need not grow while rows are added; an empty
            // result gives an empty list, not null.
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              // The enabled integer reads as true for any non-zero value. The columns format,
              // rule_count, updated_at and last_error may be NULL and map to null, while the other
              // columns are read directly.
              list.add(new RuleSetRequest(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(urlIndex), cursor.getString(actionIndex), cursor.getInt(enabledIndex) != 0, cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex), cursor.isNull(ruleCountIndex) ? null : Long.valueOf(cursor.getLong(ruleCountIndex)), cursor.getString(dnsIndex), cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)), cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex), cursor.getLong(priorityIndex), cursor.getLong(createdAtIndex)));
            }
            return list;
          } finally {
            // Both steps run in finally, so the cursor is closed and the query released even if a
            // lookup or row read throws.
            cursor.close();
            query.release();
          }
        }
        case 1: {
          // Same mapping as kind 0, but the query is not released afterwards, so the callable can
          // be invoked again with the same bound arguments; release is left to finalize.
          Cursor cursor = DBUtil.query((ValrilinDatabase_Impl) this.dao.database, this.statement, false);
          try {
            int idIndex = AppHelpers.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = AppHelpers.getColumnIndexOrThrow(cursor, "name");
            int urlIndex = AppHelpers.getColumnIndexOrThrow(cursor, "url");
            int actionIndex = AppHelpers.getColumnIndexOrThrow(cursor, "action");
            int enabledIndex = AppHelpers.getColumnIndexOrThrow(cursor, "enabled");
            int formatIndex = AppHelpers.getColumnIndexOrThrow(cursor, "format");
            int ruleCountIndex = AppHelpers.getColumnIndexOrThrow(cursor, "rule_count");
            int dnsIndex = AppHelpers.getColumnIndexOrThrow(cursor, "dns");
            int updatedAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "updated_at");
            int lastErrorIndex = AppHelpers.getColumnIndexOrThrow(cursor, "last_error");
            int priorityIndex = AppHelpers.getColumnIndexOrThrow(cursor, "priority");
            int createdAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
            ArrayList list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
              list.add(new RuleSetRequest(cursor.getString(idIndex), cursor.getString(nameIndex), cursor.getString(urlIndex), cursor.getString(actionIndex), cursor.getInt(enabledIndex) != 0, cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex), cursor.isNull(ruleCountIndex) ? null : Long.valueOf(cursor.getLong(ruleCountIndex)), cursor.getString(dnsIndex), cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)), cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex), cursor.getLong(priorityIndex), cursor.getLong(createdAtIndex)));
            }
            return list;
          } finally {
            cursor.close();
          }
        }
        case 2: {
          ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) this.dao.database;
          RoomSQLiteQuery query = this.statement;
          Cursor cursor = DBUtil.query(database, query, false);
          try {
            int idIndex = AppHelpers.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = AppHelpers.getColumnIndexOrThrow(cursor, "name");
            int urlIndex = AppHelpers.getColumnIndexOrThrow(cursor, "url");
            int actionIndex = AppHelpers.getColumnIndexOrThrow(cursor, "action");
            int enabledIndex = AppHelpers.getColumnIndexOrThrow(cursor, "enabled");
            int formatIndex = AppHelpers.getColumnIndexOrThrow(cursor, "format");
            int ruleCountIndex = AppHelpers.getColumnIndexOrThrow(cursor, "rule_count");
            int dnsIndex = AppHelpers.getColumnIndexOrThrow(cursor, "dns");
            int updatedAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "updated_at");
            int lastErrorIndex = AppHelpers.getColumnIndexOrThrow(cursor, "last_error");
            int priorityIndex = AppHelpers.getColumnIndexOrThrow(cursor, "priority");
            int createdAtIndex = AppHelpers.getColumnIndexOrThrow(cursor, "created_at");
            // Only the first row is read. With no rows the result stays null, and any extra rows
            // are ignored.
            RuleSetRequest rule = null;
            if (cursor.moveToFirst()) {
              String id = cursor.getString(idIndex);
              String name = cursor.getString(nameIndex);
              String url = cursor.getString(urlIndex);
              String action = cursor.getString(actionIndex);
              // For example, a stored value of 2 reads as true, and 0 reads as false.
              boolean enabled = cursor.getInt(enabledIndex) != 0;
              String format = cursor.isNull(formatIndex) ? null : cursor.getString(formatIndex);
              Long ruleCount = cursor.isNull(ruleCountIndex) ? null : Long.valueOf(cursor.getLong(ruleCountIndex));
              String dns = cursor.getString(dnsIndex);
              Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
              String lastError = cursor.isNull(lastErrorIndex) ? null : cursor.getString(lastErrorIndex);
              long priority = cursor.getLong(priorityIndex);
              long createdAt = cursor.getLong(createdAtIndex);
              rule = new RuleSetRequest(id, name, url, action, enabled, format, ruleCount, dns, updatedAt, lastError, priority, createdAt);
            }
            return rule;
          } finally {
            cursor.close();
            query.release();
          }
        }
        default: {
          ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) this.dao.database;
          RoomSQLiteQuery query = this.statement;
          Cursor cursor = DBUtil.query(database, query, false);
          try {
            // Reads column 0 of the first row as a long, and an empty result yields 0 rather than
            // null. For example, no rows gives 0L, and a first column holding 7 gives 7L.
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
          } finally {
            cursor.close();
            query.release();
          }
        }
      }
    }

    /**
     * Releases the query for kind 1 only, because that branch of call leaves it held. Every other
     * kind releases it at the end of call and goes on to the default finalizer.
     */
    public final void finalize() throws Throwable {
      switch (this.kind) {
        case 1:
          this.statement.release();
          return;
        default:
          super.finalize();
          return;
      }
    }
}

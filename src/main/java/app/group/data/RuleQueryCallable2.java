/*
 * Runs a prepared rule query against the database held by a ThemeResources owner and turns the
 * cursor into values, with kind choosing the shape. Kinds 0 and 1 map every row into a list of
 * RuleSet objects. Kind 2 maps only the first row or yields null, and any other kind returns the
 * first column of the first row as a Long. Every path closes the cursor in a finally block. Kinds
 * 0 and 2 and the count path also release the query there, while kind 1 leaves that to finalize.
 */
package app.group.data;

import android.database.Cursor;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import app.geo.places.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.SqlQuery;

import util.DbUtil;

/**
 * Rules queries
 */
public final class RuleQueryCallable2 implements Callable {
    /**
     * Picks the branch of call and decides whether finalize releases the query; only 0, 1 and 2
     * have their own branches, and every other value takes the count branch.
     */
    public final int kind;
    /**
     * Its database field must hold the generated database, as set by the ThemeResources
     * constructor that takes one, because call casts it.
     */
    public final ThemeResources owner;
    /**
     * The query run by call; kind decides whether call or finalize releases it.
     */
    public final SqlQuery query;

    public RuleQueryCallable2(ThemeResources themeResources, SqlQuery query, int kind) {
        this.kind = kind;
        this.owner = themeResources;
        this.query = query;
    }

    /**
     * Each branch opens a cursor through DbUtil.query and reads it inside try, so the cursor is
     * closed even when a column lookup or row read throws.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList;
                final ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) this.owner.database;
                final SqlQuery query = this.query;
                final Cursor cursor = DbUtil.query(database, query, false);
                try {
                    // Column positions are resolved by name once, before any row is read; a
                    // missing column throws here, and the finally block still closes the cursor
                    // and releases the query.
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    final int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    final int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
                    final int ruleCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rule_count");
                    final int dnsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dns");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    final int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_error");
                    final int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    // Sized from the row count so adding every row needs no growth.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String id = cursor.getString(idIndex);
                        final String name = cursor.getString(nameIndex);
                        final String url = cursor.getString(urlIndex);
                        final String action = cursor.getString(actionIndex);
                        // SQLite stores booleans as integers, so any nonzero value means enabled:
                        // 1 gives true and 0 gives false.
                        final boolean enabled = cursor.getInt(enabledIndex) != 0;
                        String format;
                        // Nullable columns are checked with isNull first so that a SQL NULL stays
                        // null in the RuleSet instead of being read as a value. Format,
                        // rule_count, updated_at and last_error are handled this way.
                        if (cursor.isNull(formatIndex)) {
                            format = null;
                        } else {
                            format = cursor.getString(formatIndex);
                        }
                        Long ruleCount;
                        if (cursor.isNull(ruleCountIndex)) {
                            ruleCount = null;
                        } else {
                            ruleCount = cursor.getLong(ruleCountIndex);
                        }
                        final String dns = cursor.getString(dnsIndex);
                        Long updatedAt;
                        if (cursor.isNull(updatedAtIndex)) {
                            updatedAt = null;
                        } else {
                            updatedAt = cursor.getLong(updatedAtIndex);
                        }
                        String lastError;
                        if (cursor.isNull(lastErrorIndex)) {
                            lastError = null;
                        } else {
                            lastError = cursor.getString(lastErrorIndex);
                        }
                        // Priority and created_at are read directly as primitive longs, so the
                        // RuleSet always receives a number for them.
                        arrayList.add(new RuleSet(id, name, url, action, enabled, format, ruleCount, dns, updatedAt, lastError, cursor.getLong(priorityIndex), cursor.getLong(createdAtIndex)));
                    }
                } finally {
                    // Both run whether the loop finished or threw.
                    cursor.close();
                    query.release();
                }
                return arrayList;
            }
            // Same mapping as kind 0, differing only in the finally block. It closes the cursor
            // but keeps the query acquired, so call can run again on the same query.
            case 1: {
                ArrayList arrayList;
                final ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) this.owner.database;
                final SqlQuery query = this.query;
                final Cursor cursor = DbUtil.query(database, query, false);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    final int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    final int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
                    final int ruleCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rule_count");
                    final int dnsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dns");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    final int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_error");
                    final int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        final String id = cursor.getString(idIndex);
                        final String name = cursor.getString(nameIndex);
                        final String url = cursor.getString(urlIndex);
                        final String action = cursor.getString(actionIndex);
                        final boolean enabled = cursor.getInt(enabledIndex) != 0;
                        String format;
                        if (cursor.isNull(formatIndex)) {
                            format = null;
                        } else {
                            format = cursor.getString(formatIndex);
                        }
                        Long ruleCount;
                        if (cursor.isNull(ruleCountIndex)) {
                            ruleCount = null;
                        } else {
                            ruleCount = cursor.getLong(ruleCountIndex);
                        }
                        final String dns = cursor.getString(dnsIndex);
                        Long updatedAt;
                        if (cursor.isNull(updatedAtIndex)) {
                            updatedAt = null;
                        } else {
                            updatedAt = cursor.getLong(updatedAtIndex);
                        }
                        String lastError;
                        if (cursor.isNull(lastErrorIndex)) {
                            lastError = null;
                        } else {
                            lastError = cursor.getString(lastErrorIndex);
                        }
                        arrayList.add(new RuleSet(id, name, url, action, enabled, format, ruleCount, dns, updatedAt, lastError, cursor.getLong(priorityIndex), cursor.getLong(createdAtIndex)));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
            // Maps at most one row: moveToFirst goes to the first result, any further rows are
            // ignored, and an empty result gives null.
            case 2: {
                RuleSet set;
                final ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) this.owner.database;
                final SqlQuery query = this.query;
                final Cursor cursor = DbUtil.query(database, query, false);
                try {
                    final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                    final int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    final int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
                    final int formatIndex = CursorUtil.getColumnIndexOrThrow(cursor, "format");
                    final int ruleCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rule_count");
                    final int dnsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dns");
                    final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    final int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_error");
                    final int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
                    final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    if (cursor.moveToFirst()) {
                        final String id = cursor.getString(idIndex);
                        final String name = cursor.getString(nameIndex);
                        final String url = cursor.getString(urlIndex);
                        final String action = cursor.getString(actionIndex);
                        final boolean enabled = cursor.getInt(enabledIndex) != 0;
                        String format;
                        if (cursor.isNull(formatIndex)) {
                            format = null;
                        } else {
                            format = cursor.getString(formatIndex);
                        }
                        Long ruleCount;
                        if (cursor.isNull(ruleCountIndex)) {
                            ruleCount = null;
                        } else {
                            ruleCount = cursor.getLong(ruleCountIndex);
                        }
                        final String dns = cursor.getString(dnsIndex);
                        Long updatedAt;
                        if (cursor.isNull(updatedAtIndex)) {
                            updatedAt = null;
                        } else {
                            updatedAt = cursor.getLong(updatedAtIndex);
                        }
                        String lastError;
                        if (cursor.isNull(lastErrorIndex)) {
                            lastError = null;
                        } else {
                            lastError = cursor.getString(lastErrorIndex);
                        }
                        set = new RuleSet(id, name, url, action, enabled, format, ruleCount, dns, updatedAt, lastError, cursor.getLong(priorityIndex), cursor.getLong(createdAtIndex));
                    } else {
                        set = null;
                    }
                    // Returning inside try still runs the finally block, so the cursor is closed
                    // and the query released before the caller gets the set.
                    return set;
                } finally {
                    cursor.close();
                    query.release();
                }

            }
            // Any kind other than 0, 1 or 2 ends here, for example 3. It reads only column 0 of
            // the first row, so the query must select the count first; an empty result yields 0,
            // not null.
            default: {
                final ValrilinDatabase_Impl database = (ValrilinDatabase_Impl) this.owner.database;
                final SqlQuery query = this.query;
                final Cursor cursor = DbUtil.query(database, query, false);
                try {
                    Long count;
                    if (cursor.moveToFirst()) {
                        count = cursor.getLong(0);
                    } else {
                        count = 0L;
                    }
                    return count;
                } finally {
                    cursor.close();
                    query.release();
                }

            }
        }
    }

    /**
     * Only kind 1 does work here; every other kind has already released its query in call and just
     * defers to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1: {
                // the query of kind 1 is not released in call(), only once this callable is collected
                this.query.release();
                return;
            }
            default: {
                super.finalize();
                return;
            }
        }
    }
}

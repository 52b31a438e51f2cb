/*
 * Implements the key-value database on Room with a single table, KeyValueEntity, and one lazily
 * created DAO. Clearing empties that table in a transaction and then checkpoints and vacuums. The
 * open helper checks the stored schema against the two hashes given here. No auto migrations or
 * type converters are needed. The DAO accessor uses double-checked locking on this instance, so
 * callers after the first get the cached KeyValueStore.
 */
package com.valrilin.android.database.preference;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.config.SharedStatement;
import app.dispatch.InsertionAdapter;

import app.keyvalue.KeyValueStore;

import roomsupport.OpenCallback;

public final class KeyValueDatabase_Impl extends KeyValueDatabase {
    /**
     * Null until keyValueDao() first runs; volatile so the unlocked read in the accessor sees a
     * fully built store.
     */
    public volatile KeyValueStore keyValueDao;

    @Override
    public final void clearAllTables() {
        // Room throws if this runs on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `KeyValueEntity`");
            // A failed DELETE skips this, and endTransaction then rolls the delete back.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even after a failure; the cursor is closed at once because only the checkpoint
            // side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map shadowTablesMap = new HashMap(0);
        Map viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "KeyValueEntity");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // These hash arguments must match the stored schema, or Room will not open the file as is.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenCallback(this), "c20dc7fa2a9489b6f52aafe18f86ecea", "d06b310d3b5340a70c8c79962c4cfef6");
        Context context = config.context;
        String name = config.name;
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto migrations are defined, so any version change needs migrations supplied
        // elsewhere or a destructive fallback.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        Set set = new HashSet();
        return set;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(KeyValueStore.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // com.valrilin.android.database.preference.KeyValueDatabase
    public final KeyValueStore keyValueDao() {
        KeyValueStore keyValueStore;
        if (this.keyValueDao != null) {
            return this.keyValueDao;
        }
        synchronized (this) {
            // Second check under the lock so two threads that both saw null build only one store;
            // every field is set before the store is published.
            if (this.keyValueDao == null) {
                KeyValueStore _result = new KeyValueStore(0);
                _result.owner = this;
                _result.source = new InsertionAdapter(this, 14);
                new InsertionAdapter(this, 15);
                _result.handle = new SharedStatement(this, 9);
                _result.sink = new SharedStatement(this, 10);
                this.keyValueDao = _result;
            }
            keyValueStore = this.keyValueDao;
        }
        return keyValueStore;
    }
}

/*
 * Implements the app database on Room by listing seven tables for clearing and change tracking,
 * building the open helper that checks the stored schema, listing auto migrations and creating
 * each DAO on demand. Room calls createOpenHelper, createInvalidationTracker and the migration and
 * converter queries while it builds the database. App code then calls the DAO accessors, possibly
 * from several threads. Each accessor caches its DAO in a volatile field and uses double-checked
 * locking on this instance, so later calls return the cached object. clearAllTables must run off
 * the main thread and empties all seven tables in one transaction.
 */
package com.valrilin.android.data;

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

import app.config.NodeActionController;
import app.config.PositionDao;
import app.config.ProxyGroupDao;
import app.config.RecordDao;
import app.config.SchemaMigration;
import app.config.SharedStatement;
import app.config.StateHolder;
import app.config.ThemeResources;
import app.dispatch.InsertionAdapter;

import roomsupport.OpenCallback;

public final class ValrilinDatabase_Impl extends ValrilinDatabase {
    public static final int version = 0;

    /**
     * Each DAO field stays null until its accessor first runs; volatile lets the unlocked fast
     * path in the accessors read a DAO that another thread finished building.
     */
    public volatile PositionDao ruleDao;
    public volatile RecordDao subscriptionDao;
    public volatile NodeActionController nodeDao;
    public volatile ProxyGroupDao proxyGroupDao;
    public volatile StateHolder trafficDao;
    public volatile ThemeResources ruleSetDao;

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, so callers must clear tables from a
        // background thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign key checks are postponed until commit, so the deletes can run parent tables
            // first without failing mid-way; by commit every table is empty and no reference is
            // left dangling.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            db.execSQL("DELETE FROM `subscriptions`");
            db.execSQL("DELETE FROM `nodes`");
            db.execSQL("DELETE FROM `rules`");
            db.execSQL("DELETE FROM `proxy_groups`");
            db.execSQL("DELETE FROM `proxy_group_members`");
            db.execSQL("DELETE FROM `rule_sets`");
            db.execSQL("DELETE FROM `traffic_daily`");
            // If any DELETE throws, this is skipped and endTransaction rolls every delete back, so
            // the tables are either all emptied or all kept.
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, even after a failed clear, and moves WAL contents into the main
            // file; the returned cursor is closed at once because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when a caller's outer
            // transaction is still open after endTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps stay empty; the table names must match the
        // schema and the DELETE list above for observers to be notified of changes.
        Map shadowTablesMap = new HashMap(0);
        Map viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "subscriptions", "nodes", "rules", "proxy_groups", "proxy_group_members", "rule_sets", "traffic_daily");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares the schema stored in the file with these two hash arguments on
        // open, so they must change whenever the schema changes.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenCallback(this), "4a3e0d7ac550d537f63c095d134e9815", "65aa7979c711339f4f1fe70ef1e81377");
        Context context = config.context;
        String name = config.name;
        // A null name in the configuration gives an in-memory database instead of a file.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        // The factory supplied in the configuration decides which concrete open helper is built.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // Each entry is a SchemaMigration built from the arguments shown, and Room registers them
        // by the start and end versions each one reports.
        List _autoMigrations = new ArrayList();
        _autoMigrations.add(new SchemaMigration(1, 2, 0));
        _autoMigrations.add(new SchemaMigration(2, 3, 1));
        _autoMigrations.add(new SchemaMigration(2));
        _autoMigrations.add(new SchemaMigration(3));
        _autoMigrations.add(new SchemaMigration(4));
        _autoMigrations.add(new SchemaMigration(6, 7, 5));
        _autoMigrations.add(new SchemaMigration(7, 8, 6));
        _autoMigrations.add(new SchemaMigration(7));
        return _autoMigrations;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No auto migration needs a spec class, so Room has none to provide in the map passed to
        // getAutoMigrations.
        Set set = new HashSet();
        return set;
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO class maps to an empty list, meaning none of them needs a type converter
        // supplied at build time.
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(PositionDao.class, Collections.emptyList());
        _typeConvertersMap.put(RecordDao.class, Collections.emptyList());
        _typeConvertersMap.put(NodeActionController.class, Collections.emptyList());
        _typeConvertersMap.put(ProxyGroupDao.class, Collections.emptyList());
        _typeConvertersMap.put(ThemeResources.class, Collections.emptyList());
        _typeConvertersMap.put(StateHolder.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override // com.valrilin.android.data.ValrilinDatabase
    public final RecordDao subscriptionDao() {
        RecordDao recordDao;
        // Fast path: once the field is set, callers return it without taking the lock.
        if (this.subscriptionDao != null) {
            return this.subscriptionDao;
        }
        synchronized (this) {
            // A second check inside the lock stops two threads that both saw null from creating
            // two instances. All adapters are assigned before the object is published to the
            // volatile field, so other threads never see a half-filled DAO.
            if (this.subscriptionDao == null) {
                RecordDao _result = new RecordDao();
                _result.database = this;
                _result.insertAdapter = new InsertionAdapter(this, 12);
                _result.updateStatement = new SharedStatement(this, 5);
                _result.countStatement = new SharedStatement(this, 6);
                _result.queryAdapter = new SharedStatement(this, 7);
                this.subscriptionDao = _result;
            }
            // Reads the field again under the lock, so a thread that lost the race returns the
            // instance the winner stored.
            recordDao = this.subscriptionDao;
        }
        return recordDao;
    }

    @Override // com.valrilin.android.data.ValrilinDatabase
    public final NodeActionController nodeDao() {
        NodeActionController nodeActionController;
        if (this.nodeDao != null) {
            return this.nodeDao;
        }
        synchronized (this) {
            if (this.nodeDao == null) {
                // Unlike subscriptionDao and ruleDao, this DAO's constructor does its own setup
                // from the database passed in; the same holds for proxyGroupDao and ruleSetDao
                // below.
                this.nodeDao = new NodeActionController(this);
            }
            nodeActionController = this.nodeDao;
        }
        return nodeActionController;
    }

    @Override // com.valrilin.android.data.ValrilinDatabase
    public final ProxyGroupDao proxyGroupDao() {
        ProxyGroupDao proxyGroupDaoInstance;
        if (this.proxyGroupDao != null) {
            return this.proxyGroupDao;
        }
        synchronized (this) {
            if (this.proxyGroupDao == null) {
                this.proxyGroupDao = new ProxyGroupDao(this);
            }
            proxyGroupDaoInstance = this.proxyGroupDao;
        }
        return proxyGroupDaoInstance;
    }

    @Override // com.valrilin.android.data.ValrilinDatabase
    public final ThemeResources ruleSetDao() {
        ThemeResources themeResources;
        if (this.ruleSetDao != null) {
            return this.ruleSetDao;
        }
        synchronized (this) {
            if (this.ruleSetDao == null) {
                this.ruleSetDao = new ThemeResources(this);
            }
            themeResources = this.ruleSetDao;
        }
        return themeResources;
    }

    @Override // com.valrilin.android.data.ValrilinDatabase
    public final PositionDao ruleDao() {
        PositionDao positionDao;
        if (this.ruleDao != null) {
            return this.ruleDao;
        }
        synchronized (this) {
            if (this.ruleDao == null) {
                // Fields are set before publishing, as in subscriptionDao().
                PositionDao _result = new PositionDao();
                _result.database = this;
                _result.insertAdapter = new InsertionAdapter(this, 10);
                _result.positionStatement = new SharedStatement(this, 28);
                _result.statementCache = new SharedStatement(this, 29);
                _result.queryAdapter = new SharedStatement(this, 0);
                this.ruleDao = _result;
            }
            positionDao = this.ruleDao;
        }
        return positionDao;
    }

    @Override // com.valrilin.android.data.ValrilinDatabase
    public final StateHolder trafficDao() {
        StateHolder trafficDaoInstance;
        if (this.trafficDao != null) {
            return this.trafficDao;
        }
        synchronized (this) {
            if (this.trafficDao == null) {
                // The traffic DAO stores the database in first, its insert adapter in second and
                // its update statement in third.
                StateHolder _result = new StateHolder();
                _result.first = this;
                _result.second = new InsertionAdapter(this, 13);
                _result.third = new SharedStatement(this, 8);
                this.trafficDao = _result;
            }
            trafficDaoInstance = this.trafficDao;
        }
        return trafficDaoInstance;
    }
}

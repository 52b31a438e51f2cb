/*
 * Runs one of several Room database operations chosen by kind, so that the work can be handed off
 * as a Callable. The source field holds the DAO or holder that owns the database, and the object
 * field holds the argument. Kinds that change data wrap the work in beginTransaction,
 * setTransactionSuccessful and endTransaction on the owning RoomDatabase. The string-update kinds
 * also acquire a shared statement, bind the string and release the statement afterwards. The read
 * kinds run a RoomSQLiteQuery through DBUtil.query and map the cursor, and kind 0 leaves releasing
 * its query to finalize.
 */
package app.dispatch;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import androidx.room.util.DBUtil;

import app.config.NodeActionController;
import app.config.PositionDao;
import app.config.ProxyGroup;
import app.config.ProxyGroupDao;
import app.config.RecordDao;
import app.config.Rule;
import app.config.RuleSetRequest;
import app.config.StateHolder;
import app.config.SharedStatement;
import app.config.Subscription;
import app.config.ThemeResources;
import app.config.TrafficDay;

import app.support.AppHelpers;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Instances never change after construction, but source and object are cast anew on every call, so
 * a value of the wrong type for its kind fails with ClassCastException only when call runs.
 */
public final class CallableQuery implements Callable {
    /**
     * Selects the branch in both call and finalize; the constructor accepts any int without
     * checking it.
     */
    public final int kind;
    /**
     * Argument for the selected kind: a RoomSQLiteQuery for the reads, the string bound into an
     * update, a single entity, or an ArrayList of entities.
     */
    public final Object object;
    /**
     * Owner of the database, statements or insertion adapters for the selected kind, such as a
     * CallbackLambda, NodeActionController, ProxyGroupDao, PositionDao, ThemeResources, RecordDao
     * or StateHolder.
     */
    public final Object source;

    /**
     * Parameters come in the order source, kind, object, which is not the order the fields are
     * declared in.
     */
    public CallableQuery(Object source, int kind, Object object) {
        this.kind = kind;
        this.source = source;
        this.object = object;
    }

    /**
     * Each branch returns from inside its try, so the finally blocks run after the result is
     * computed; a database exception propagates to the caller after the same cleanup.
     */
    @Override
    public final Object call() {
        // Kind 0 and every value without its own case, negatives included, read through a cursor.
        // Kinds 1, 6, 7 and 10 run a one-string update and return the affected row count. Kinds 2
        // to 5, 8, 9 and 11 insert and return Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                // The database comes from the CallbackLambda, not from the query object.
                WorkDatabase_Impl workDatabase = ((CallbackLambda) this.source).database;
                RoomSQLiteQuery existsQuery = (RoomSQLiteQuery) this.object;
                Cursor existsCursor = DBUtil.query(workDatabase, existsQuery, false);
                try {
                    // An empty result and a zero in the first column both yield false; any nonzero
                    // integer, such as 1 or 5, yields true.
                    if (existsCursor.moveToFirst()) {
                        return Boolean.valueOf(existsCursor.getInt(0) != 0);
                    }
                    return Boolean.FALSE;
                } finally {
                    // the query itself is released in finalize()
                    existsCursor.close();
                }
            case 1:
                NodeActionController nodeActionController = (NodeActionController) this.source;
                SharedSQLiteStatement clearStatement = (SharedStatement) nodeActionController.cutHandler;
                RoomDatabase nodeDatabase = (ValrilinDatabase_Impl) nodeActionController.owner;
                // The statement is acquired and its single parameter bound before the transaction
                // opens, so a failure in beginTransaction still reaches the outer finally and the
                // release.
                SupportSQLiteStatement clearBinding = clearStatement.acquire();
                clearBinding.bindString(1, (String) this.object);
                try {
                    nodeDatabase.beginTransaction();
                    try {
                        Integer clearedCount = Integer.valueOf(clearBinding.executeUpdateDelete());
                        // Marked successful only after executeUpdateDelete returns, so a failing update
                        // reaches endTransaction unmarked.
                        nodeDatabase.setTransactionSuccessful();
                        return clearedCount;
                    } finally {
                        nodeDatabase.endTransaction();
                    }
                } finally {
                    // Runs after endTransaction, even when beginTransaction or the update throws,
                    // so the shared statement can be acquired again by the next caller.
                    clearStatement.release(clearBinding);
                }
            case 2:
                NodeActionController insertController = (NodeActionController) this.source;
                RoomDatabase insertDatabase = (ValrilinDatabase_Impl) insertController.owner;
                // The whole list is inserted inside one transaction, so a failure part way ends
                // the transaction unmarked and none of the rows are committed.
                insertDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) insertController.state).insert((ArrayList) this.object);
                    insertDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    insertDatabase.endTransaction();
                }
            case 3:
                ProxyGroupDao proxyGroupDao = (ProxyGroupDao) this.source;
                RoomDatabase roomDatabase = proxyGroupDao.database;
                // Case 3 inserts a single ProxyGroup through groupInserter, while case 4 uses the
                // same DAO's memberInserter for a list.
                roomDatabase.beginTransaction();
                try {
                    proxyGroupDao.groupInserter.insert((ProxyGroup) this.object);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 4:
                ProxyGroupDao ruleGroupDao = (ProxyGroupDao) this.source;
                RoomDatabase ruleDatabase = ruleGroupDao.database;
                ruleDatabase.beginTransaction();
                try {
                    ruleGroupDao.memberInserter.insert((ArrayList) this.object);
                    ruleDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ruleDatabase.endTransaction();
                }
            case 5:
                PositionDao positionDao = (PositionDao) this.source;
                RoomDatabase positionDatabase = positionDao.database;
                // The PositionDao's insertAdapter is cast to EntityInsertionAdapter and given one
                // Rule.
                positionDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) positionDao.insertAdapter).insert((Rule) this.object);
                    positionDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    positionDatabase.endTransaction();
                }
            // Follows the same acquire, bind, transaction and release order as kind 1, using the
            // PositionDao's statementCache.
            case 6:
                PositionDao deletePositionDao = (PositionDao) this.source;
                SharedSQLiteStatement positionStatement = deletePositionDao.statementCache;
                RoomDatabase positionUpdateDatabase = deletePositionDao.database;
                SupportSQLiteStatement positionBinding = positionStatement.acquire();
                positionBinding.bindString(1, (String) this.object);
                try {
                    positionUpdateDatabase.beginTransaction();
                    try {
                        Integer positionCount = Integer.valueOf(positionBinding.executeUpdateDelete());
                        positionUpdateDatabase.setTransactionSuccessful();
                        return positionCount;
                    } finally {
                        positionUpdateDatabase.endTransaction();
                    }
                } finally {
                    positionStatement.release(positionBinding);
                }
            case 7:
                ThemeResources themeResources = (ThemeResources) this.source;
                // The statement is taken from the field countAdapter and the database from
                // database, with casts to SharedStatement and ValrilinDatabase_Impl.
                SharedSQLiteStatement themeStatement = (SharedStatement) themeResources.countAdapter;
                RoomDatabase themeDatabase = (ValrilinDatabase_Impl) themeResources.database;
                SupportSQLiteStatement themeBinding = themeStatement.acquire();
                themeBinding.bindString(1, (String) this.object);
                try {
                    themeDatabase.beginTransaction();
                    try {
                        Integer themeCount = Integer.valueOf(themeBinding.executeUpdateDelete());
                        themeDatabase.setTransactionSuccessful();
                        return themeCount;
                    } finally {
                        themeDatabase.endTransaction();
                    }
                } finally {
                    themeStatement.release(themeBinding);
                }
            case 8:
                ThemeResources insertThemeResources = (ThemeResources) this.source;
                RoomDatabase themeInsertDatabase = (ValrilinDatabase_Impl) insertThemeResources.database;
                // Inserts one RuleSetRequest through the ThemeResources insertAdapter.
                themeInsertDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) insertThemeResources.insertAdapter).insert((RuleSetRequest) this.object);
                    themeInsertDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    themeInsertDatabase.endTransaction();
                }
            case 9:
                RecordDao recordDao = (RecordDao) this.source;
                RoomDatabase recordDatabase = recordDao.database;
                // Inserts one Subscription through the RecordDao insertAdapter.
                recordDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) recordDao.insertAdapter).insert((Subscription) this.object);
                    recordDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    recordDatabase.endTransaction();
                }
            case 10:
                RecordDao countRecordDao = (RecordDao) this.source;
                // Despite the field name countStatement, the value returned is the number of rows
                // executeUpdateDelete reports as changed.
                SharedSQLiteStatement recordStatement = countRecordDao.countStatement;
                RoomDatabase recordCountDatabase = countRecordDao.database;
                SupportSQLiteStatement recordBinding = recordStatement.acquire();
                recordBinding.bindString(1, (String) this.object);
                try {
                    recordCountDatabase.beginTransaction();
                    try {
                        Integer recordCount = Integer.valueOf(recordBinding.executeUpdateDelete());
                        recordCountDatabase.setTransactionSuccessful();
                        return recordCount;
                    } finally {
                        recordCountDatabase.endTransaction();
                    }
                } finally {
                    recordStatement.release(recordBinding);
                }
            case 11:
                // StateHolder carries the database in first and the TrafficDay insertion adapter
                // in second; the default branch reads from the same database.
                StateHolder stateHolder = (StateHolder) this.source;
                RoomDatabase stateDatabase = (ValrilinDatabase_Impl) stateHolder.first;
                stateDatabase.beginTransaction();
                try {
                    ((EntityInsertionAdapter) stateHolder.second).insert((TrafficDay) this.object);
                    stateDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    stateDatabase.endTransaction();
                }
            // Catches every kind without its own case and reads the query's rows back as
            // TrafficDay objects.
            default:
                ValrilinDatabase_Impl trafficDatabase = (ValrilinDatabase_Impl) ((StateHolder) this.source).first;
                RoomSQLiteQuery trafficQuery = (RoomSQLiteQuery) this.object;
                Cursor trafficCursor = DBUtil.query(trafficDatabase, trafficQuery, false);
                try {
                    // Each column index is looked up once by name before the loop, so every row
                    // reuses the same indexes.
                    int dayColumn = AppHelpers.getColumnIndexOrThrow(trafficCursor, "day");
                    int nodeIdColumn = AppHelpers.getColumnIndexOrThrow(trafficCursor, "node_id");
                    int nodeNameColumn = AppHelpers.getColumnIndexOrThrow(trafficCursor, "node_name");
                    int subscriptionIdColumn = AppHelpers.getColumnIndexOrThrow(trafficCursor, "subscription_id");
                    int uploadColumn = AppHelpers.getColumnIndexOrThrow(trafficCursor, "upload");
                    int downloadColumn = AppHelpers.getColumnIndexOrThrow(trafficCursor, "download");
                    // The list is presized to the cursor's row count, so adding every row does not
                    // grow it.
                    ArrayList trafficDays = new ArrayList(trafficCursor.getCount());
                    while (trafficCursor.moveToNext()) {
                        // Only subscription_id is checked for SQL NULL and becomes null; the other
                        // columns are read directly as strings or longs.
                        trafficDays.add(new TrafficDay(trafficCursor.getString(dayColumn), trafficCursor.getString(nodeIdColumn), trafficCursor.getString(nodeNameColumn), trafficCursor.isNull(subscriptionIdColumn) ? null : trafficCursor.getString(subscriptionIdColumn), trafficCursor.getLong(uploadColumn), trafficCursor.getLong(downloadColumn)));
                    }
                    return trafficDays;
                } finally {
                    // Unlike kind 0, this branch releases the query itself right after closing the
                    // cursor.
                    trafficCursor.close();
                    trafficQuery.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 0 releases its query here, and that path returns without calling
        // super.finalize; every other kind defers to the superclass.
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery) this.object).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}

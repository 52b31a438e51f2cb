/*
 * Runs one update through a shared prepared statement held by a StateHolder, whose third slot is
 * the statement and whose first slot is the database. call binds the period bounds, day,
 * subscription, node and new name as parameters 1 to 6, executes inside a transaction and returns
 * the affected row count.
 */
package app.config;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valrilin.android.data.ValrilinDatabase_Impl;

import java.util.concurrent.Callable;

public final class TrafficDayUpdateCallable implements Callable {
    public final String $day;
    public final long $periodEnd;
    public final long $periodStart;
    public final String $subscriptionId;
    public final StateHolder $this_backgroundUpdate;
    public final String $newName;
    public final String $nodeId;

    public TrafficDayUpdateCallable(StateHolder stateHolder, long periodStart, long periodEnd, String day, String subscriptionId, String nodeId, String newName) {
        this.$this_backgroundUpdate = stateHolder;
        this.$periodStart = periodStart;
        this.$periodEnd = periodEnd;
        this.$day = day;
        this.$subscriptionId = subscriptionId;
        this.$nodeId = nodeId;
        this.$newName = newName;
    }

    @Override
    public final Object call() {
        StateHolder stateHolder = this.$this_backgroundUpdate;
        SharedSQLiteStatement sharedSQLiteStatement = (SharedSQLiteStatement) stateHolder.third;
        RoomDatabase valrilinDatabase_Impl = (ValrilinDatabase_Impl) stateHolder.first;
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
        supportSQLiteStatementAcquire.bindLong(1, this.$periodStart);
        supportSQLiteStatementAcquire.bindLong(2, this.$periodEnd);
        supportSQLiteStatementAcquire.bindString(3, this.$day);
        String str = this.$subscriptionId;
        // A null subscription id is bound as SQL NULL rather than passed to bindString.
        if (str == null) {
            supportSQLiteStatementAcquire.bindNull(4);
        } else {
            supportSQLiteStatementAcquire.bindString(4, str);
        }
        supportSQLiteStatementAcquire.bindString(5, this.$nodeId);
        supportSQLiteStatementAcquire.bindString(6, this.$newName);
        Integer numValueOf;
        try {
            // The transaction is marked successful only after the update returns; endTransaction
            // in the finally block rolls it back if executeUpdateDelete threw.
            valrilinDatabase_Impl.beginTransaction();
            try {
                numValueOf = Integer.valueOf(supportSQLiteStatementAcquire.executeUpdateDelete());
                valrilinDatabase_Impl.setTransactionSuccessful();
            } finally {
                valrilinDatabase_Impl.endTransaction();
            }
        } finally {
            // The statement is released even on failure, so the shared statement can be acquired
            // again.
            sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
        }
        return numValueOf;
    }
}

/*
 * Acts, depending on what its slots hold, as Room data access for KeyValueEntity rows, as a
 * property delegate, as a fling velocity evaluator, or as a wrapper over a query executor. For
 * data access, owner is the database and source the insert helper. For the delegate, owner is the
 * key, source the default supplier, handle the getter and sink the setter. For fling velocity,
 * owner is the fling spec and handle the cached result vector. Each method is valid only on an
 * instance whose slots hold the types it casts to.
 */
package app.keyvalue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import androidx.room.RoomSQLiteQuery;
import persistence.QueryExecutor;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import holders.Holder;
import holders.NullableHolder;

import motion.EasingCurve;
import motion.EasingResult;
import motion.VelocityResult;

import vectors.Vector;

import fling.FlingCalculator;

import android.database.Cursor;
import android.util.SparseArray;

import app.camera.FlingSpec;
import androidx.room.util.DBUtil;
import app.dispatch.EntityInserter;
import app.support.AppHelpers;

import com.valrilin.android.database.preference.KeyValueDatabase_Impl;

// The meaning of the four slots depends on the constructor that built the instance.
public final class KeyValueStore {
    public Object owner;
    public Object source;
    public Object handle;
    public Object sink;

    public KeyValueStore() {
        owner = new Holder(0);
        source = new SparseArray<>();
        handle = new NullableHolder(null);
        sink = new Holder(0);
    }

    /**
     * Valid only when the owner slot holds a QueryExecutor.
     */
    public void execute(Runnable runnable) {
        ((QueryExecutor) owner).execute(runnable);
    }

    /**
     * Only the first matching row is read, and no match gives null, which getString treats as a
     * missing key. The cursor is closed and the query released in the finally block, even when a
     * column lookup throws.
     */
    public KeyValueEntity queryEntry(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM KeyValueEntity WHERE `key` = ?", 1);
        query.bindString(1, str);
        RoomDatabase database = (KeyValueDatabase_Impl) this.owner;
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false);
        KeyValueEntity entity;
        try {
            int keyIndex = AppHelpers.getColumnIndexOrThrow(cursor, "key");
            int typeIndex = AppHelpers.getColumnIndexOrThrow(cursor, "valueType");
            int valueIndex = AppHelpers.getColumnIndexOrThrow(cursor, "value");
            if (cursor.moveToFirst()) {
                entity = new KeyValueEntity();
                entity.key = cursor.getString(keyIndex);
                entity.type = cursor.getInt(typeIndex);
                entity.value = cursor.getBlob(valueIndex);
            } else {
                entity = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return entity;
    }

    /**
     * The default supplier is invoked on every read, and its result is passed with the key to the
     * getter. A null result from the getter throws instead of being returned.
     */
    public Object getValue(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        Object defaultValue = ((Function0) source).invoke();
        Object value = ((Function2) handle).invoke((String) owner, defaultValue);
        Intrinsics.checkNotNull(value);
        return value;
    }

    // Fills the velocity of every dimension at the given play time from the fling curve.
    public Vector getVelocity(long playTimeNanos, Vector initialValue, Vector initialVelocity) {
        // The result vector is created on the first call, shaped like initialValue, and then
        // reused, so each call overwrites the vector returned by the previous one.
        if (this.handle == null) {
            this.handle = initialValue.newVector();
        }
        Vector velocityVector = (Vector) this.handle;
        int size = velocityVector.size();
        for (int index = 0; index < size; index++) {
            Vector vector = (Vector) this.handle;
            float velocity = initialVelocity.get(index);
            FlingSpec spec = (FlingSpec) this.owner;
            // Integer division truncates to whole milliseconds, so 1,500,000 ns becomes 1 ms.
            long playTimeMillis = playTimeNanos / 1000000L;
            VelocityResult result = ((FlingCalculator) spec.calculator).compute(velocity);
            long duration = result.duration;
            // Progress is play time over duration, so 250 ms of a 1000 ms fling gives 0.25. A
            // non-positive duration uses 1.0, the end of the curve.
            EasingResult eased = EasingCurve.evaluate(duration > 0L ? (float) playTimeMillis / duration : 1.0F);
            // Distance divided by the duration in milliseconds, times 1000, gives units per
            // second, signed like the initial velocity; for example factor 0.5, distance 500 and
            // duration 1000 give 250.
            vector.set(index, Math.signum(result.initialVelocity) * eased.velocityFactor * result.distance / duration * 1000.0F);
        }
        return (Vector) this.handle;
    }

    /**
     * The insert statement is released before the transaction ends. If binding or inserting
     * throws, setTransactionSuccessful is skipped and the insert is rolled back.
     */
    public void insertEntry(KeyValueEntity keyValueEntity) {
        RoomDatabase database = (KeyValueDatabase_Impl) this.owner;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            EntityInserter inserter = (EntityInserter) source;
            SupportSQLiteStatement statement = inserter.acquire();
            try {
                inserter.bind(statement, keyValueEntity);
                statement.executeInsert();
            } finally {
                inserter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Passes the stored key and the new value to the setter function held in sink.
     */
    public void setValue(KProperty property, Object value) {
        Intrinsics.checkNotNullParameter(property, "property");
        ((Function2) sink).invoke((String) owner, value);
    }

    /**
     * Only the default supplier is null-checked here.
     */
    public KeyValueStore(String key, Function0 defaultValue, Function2 getter, Function2 setter) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        this.owner = key;
        source = defaultValue;
        handle = getter;
        sink = setter;
    }

    /**
     * The argument is ignored and all four slots stay null, so getVelocity creates its cached
     * vector on the first call.
     */
    public KeyValueStore(int variant) {}
}

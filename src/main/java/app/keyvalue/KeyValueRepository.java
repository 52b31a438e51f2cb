/*
 * Gives string access over a KeyValueStore. Reads accept only rows tagged type 4, writes store
 * strings as UTF-8 rows of type 4, and writing null deletes the key. Every write or delete is
 * followed by notifyListeners. The store asserts it is not on the main thread, so these methods
 * must be called from a background thread.
 */
package app.keyvalue;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.config.SharedStatement;

import com.valrilin.android.database.preference.KeyValueDatabase_Impl;

import java.util.HashSet;
import java.util.Iterator;


public final class KeyValueRepository {
    public final KeyValueStore dao;
    /**
     * Guarded by synchronizing on the set itself.
     */
    public final HashSet listeners = new HashSet();

    public KeyValueRepository(KeyValueStore keyValueStore) {
        Intrinsics.checkNotNullParameter(keyValueStore, "kvPairDao");
        this.dao = keyValueStore;
    }

    public final void notifyListeners() {
        Iterable copy;
        // The listener set is copied under the lock so the notification loop runs without holding
        // it.
        synchronized (this.listeners) {
            copy = kotlin.collections.CollectionsKt.toList(this.listeners);
        }
        Iterator it = copy.iterator();
        // Any registered listener ends in a ClassCastException here.
        if (it.hasNext()) {
            it.next().getClass();
            throw new ClassCastException();
        }
    }

    public final String getString(String str) {
        String str2;
        Intrinsics.checkNotNullParameter(str, "key");
        KeyValueEntity queryEntry = this.dao.queryEntry(str);
        // A row stored under another type is reported as null, the same as a missing key.
        if (queryEntry == null || queryEntry.type != 4) {
            str2 = null;
        } else {
            str2 = new String(queryEntry.value, Charsets.UTF_8);
        }
        return str2;
    }

    public final void putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        // A null value removes the key instead of storing anything.
        if (str2 == null) {
            remove(str);
            return;
        }
        KeyValueEntity keyValueEntity = new KeyValueEntity(str);
        keyValueEntity.type = 4;
        byte[] bytes = str2.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        keyValueEntity.value = bytes;
        this.dao.insertEntry(keyValueEntity);
        notifyListeners();
    }

    public final void remove(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        KeyValueStore store = this.dao;
        // In this role the store's owner slot holds the database and its handle slot holds the
        // shared delete statement.
        RoomDatabase database = (KeyValueDatabase_Impl) store.owner;
        database.assertNotMainThread();
        androidx.room.SharedSQLiteStatement deleteStatement = (SharedStatement) store.handle;
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to the shared pool even if the transaction fails. If the delete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, str);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteStatement.release(statement);
        }
        // Listeners are notified even when no row had the key.
        notifyListeners();
    }
}

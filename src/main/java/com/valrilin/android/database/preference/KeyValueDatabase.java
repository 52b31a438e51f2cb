/*
 * Declares a Room database whose single accessor returns the key-value DAO.
 */
package com.valrilin.android.database.preference;

import androidx.room.RoomDatabase;

import app.keyvalue.KeyValueStore;

public abstract class KeyValueDatabase extends RoomDatabase {
    public abstract KeyValueStore keyValueDao();
}

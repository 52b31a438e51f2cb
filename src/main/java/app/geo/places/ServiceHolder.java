/*
 * Builds a DataRepository over the app database at class load, and exposes it and a timestamp
 * through volatile statics.
 */
package app.geo.places;

import app.group.data.AppDatabase;
import app.group.data.DbUtil;

public abstract class ServiceHolder {

    public static volatile long updatedAt;

    public static volatile DataRepository repository;

    static {
        AppDatabase database = DbUtil.getDatabase();
        repository = new DataRepository(database);
    }
}

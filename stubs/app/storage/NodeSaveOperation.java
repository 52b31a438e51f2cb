// Stands in for androidx.room.RoomDatabase (made-up name); the database implements it.
package app.storage;

public interface NodeSaveOperation {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}

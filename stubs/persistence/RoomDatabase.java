// Stands in for androidx.room.RoomDatabase (made-up name); the database implements it.
package persistence;

public interface RoomDatabase {
    void assertNotMainThread();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}

// Stands in for androidx.room.RoomDatabase (made-up name); the database implements it.
package room;

public interface RoomDatabase {
    void assertNotSuspendingTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}

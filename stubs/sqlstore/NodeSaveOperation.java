// Stands in for androidx.room.RoomDatabase's transaction calls (made-up name); the database implements it.
package sqlstore;

public interface NodeSaveOperation {
    default void begin() {
        ((androidx.room.RoomDatabase) this).beginTransaction();
    }

    default void markSuccessful() {
        ((androidx.room.RoomDatabase) this).setTransactionSuccessful();
    }

    default void end() {
        ((androidx.room.RoomDatabase) this).endTransaction();
    }
}

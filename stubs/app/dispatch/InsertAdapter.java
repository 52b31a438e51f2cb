// Stands in for androidx.room.EntityInsertionAdapter (made-up name).
package app.dispatch;

import androidx.room.RoomDatabase;

public abstract class InsertAdapter extends EntityInserter {
    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    public final void insertAll(Iterable entities) {
        insert(entities);
    }
}

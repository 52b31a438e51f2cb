// Stands in for androidx.room.EntityInsertionAdapter (made-up name).
package app.dispatch;

import androidx.room.RoomDatabase;

public abstract class InsertAdapter extends EntityInserter {
    public InsertAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }

    public final void insertAll(Iterable entities) {
        insert(entities);
    }
}

// Stands in for androidx.room.EntityInsertionAdapter (made-up name); kind 0 is WorkManager's Dependency insert.
package app.dispatch;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.Dependency;

public class EntityInserter extends EntityInsertionAdapter<Object> {
    public final int kind;

    /**
     * kind is stored but never read: every instance inserts Dependency rows, whatever its kind.
     */
    public EntityInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        Dependency dependency = (Dependency) entity;
        statement.bindString(1, dependency.getWorkSpecId());
        statement.bindString(2, dependency.getPrerequisiteId());
    }
}

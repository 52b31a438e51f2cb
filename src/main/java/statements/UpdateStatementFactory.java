/*
 * Writes every column of a Node back to the nodes table through Room's update adapter. createQuery
 * supplies the statement and bind fills its twelve placeholders for each node.
 */
package statements;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.config.Node;

/**
 * The update adapters of the main database's DAOs; kind 1 writes a whole node row by its id.
 */
public final class UpdateStatementFactory extends EntityDeletionOrUpdateAdapter<Node> {
    public final int kind;

    public UpdateStatementFactory(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and undoes its changes. A
        // node whose id is not in the table changes nothing.
        return "UPDATE OR ABORT `nodes` SET `id` = ?,`name` = ?,`protocol` = ?,`server` = ?,`port` = ?,`params` = ?,`subscription_id` = ?,`latency_ms` = ?,`last_tested_at` = ?,`created_at` = ?,`position` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement s, Node n) {
        // Placeholders 1 to 11 follow the column order, and the id is bound again at 12 for the
        // WHERE clause. Because SET id takes the same value, a row's key never changes here.
        s.bindString(1, n.id);
        s.bindString(2, n.name);
        s.bindString(3, n.protocol);
        s.bindString(4, n.server);
        s.bindLong(5, n.port);
        s.bindString(6, n.params);
        // Nullable columns are bound as NULL explicitly, because bindString and bindLong do not
        // accept null.
        if (n.subscriptionId == null) s.bindNull(7); else s.bindString(7, n.subscriptionId);
        if (n.latencyMs == null) s.bindNull(8); else s.bindLong(8, n.latencyMs);
        if (n.lastTestedAt == null) s.bindNull(9); else s.bindLong(9, n.lastTestedAt);
        s.bindLong(10, n.createdAt);
        s.bindLong(11, n.position);
        s.bindString(12, n.id);
    }
}

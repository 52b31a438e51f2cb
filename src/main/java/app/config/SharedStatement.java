/*
 * A Room SharedSQLiteStatement whose SQL is chosen by a fixed kind. Room asks createQuery for the
 * text when it first compiles the statement; after that, acquire hands out the compiled statement
 * and release returns it for reuse. Each kind maps to one UPDATE or DELETE on the rule sets,
 * subscriptions, traffic, key-value, nodes, proxy groups or rules table.
 */
package app.config;

import androidx.room.RoomDatabase;

/**
 * The shared statements of both databases' DAOs in one class: kind picks the SQL. Callers bind the
 * parameters in the order written here.
 */
public class SharedStatement extends androidx.room.SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Any kind not listed, including 0 and 11 to 19, falls to the default rules update.
        switch (kind) {
            case 1:
                return "UPDATE rule_sets SET name = ?, action = ?, enabled = ? WHERE id = ?";
            case 2:
                // A successful download clears last_error.
                return "UPDATE rule_sets SET format = ?, rule_count = ?, dns = ?, updated_at = ?, last_error = NULL WHERE id = ?";
            case 3:
                return "UPDATE rule_sets SET last_error = ? WHERE id = ?";
            case 4:
                return "DELETE FROM rule_sets WHERE id = ?";
            case 5:
                return "UPDATE subscriptions SET last_updated_at = ?, node_count = ?, user_info = ? WHERE id = ?";
            case 6:
                return "DELETE FROM subscriptions WHERE id = ?";
            case 7:
                return "UPDATE subscriptions SET name = ?, url = ? WHERE id = ?";
            // With upload 100 and download 50, a stored row holding 300 and 20 becomes 400 and 70,
            // and its subscription_id and node_name are overwritten; when no row matches the day
            // and node, nothing changes.
            case 8:
                // Adds to the day's row of a node; the parameters are numbered in the callable's order.
                return "UPDATE traffic_daily SET upload = upload + ?1, download = download + ?2, subscription_id = ?4, node_name = ?6 WHERE day = ?3 AND node_id = ?5";
            case 9:
                return "DELETE FROM KeyValueEntity WHERE `key` = ?";
            case 10:
                return "DELETE FROM KeyValueEntity";
            case 20:
                return "UPDATE nodes SET position = ? WHERE id = ?";
            case 21:
                return "DELETE FROM nodes WHERE id = ?";
            case 22:
                return "DELETE FROM nodes WHERE subscription_id = ?";
            case 23:
                return "UPDATE nodes SET latency_ms = ?, last_tested_at = ? WHERE id = ?";
            case 24:
                return "UPDATE proxy_groups SET name = ?, group_type = ?, test_url = ?, test_interval = ?, tolerance = ?, selected_node_id = ?, updated_at = ? WHERE id = ?";
            case 25:
                // Every group whose selected_node_id equals the third value gets the first value
                // instead, so one call updates all groups that pointed at that node.
                return "UPDATE proxy_groups SET selected_node_id = ?, updated_at = ? WHERE selected_node_id = ?";
            case 26:
                return "DELETE FROM proxy_groups WHERE id = ?";
            case 27:
                return "DELETE FROM proxy_group_members WHERE group_id = ?";
            case 28:
                return "UPDATE rules SET priority = ? WHERE id = ?";
            case 29:
                return "DELETE FROM rules WHERE id = ?";
            default:
                // Binds rule_type, pattern, action, enabled and id, the order PositionDao.update
                // uses.
                return "UPDATE rules SET rule_type = ?, pattern = ?, action = ?, enabled = ? WHERE id = ?";
        }
    }
}

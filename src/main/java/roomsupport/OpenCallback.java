/*
 * Serves both Room databases from one delegate. The constructor picks the schema by whether the
 * database is a KeyValueDatabase, and every callback then works on either the main lists or the
 * settings lists. dropAllTables removes exactly the tables named in the column lists. onOpen also
 * stores the open SQLite handle in the database object and hands it to the invalidation tracker.
 * It turns on foreign keys for the main file only.
 */
package roomsupport;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valrilin.android.database.preference.KeyValueDatabase;

import java.lang.reflect.Field;

/**
 * Room's open callback for both databases: valrilin.db (schema version 9) and settings.db
 * (version 1). It creates the tables of a new file and checks them after a migration.
 */
public final class OpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Every statement uses IF NOT EXISTS, so running the list on a file that already holds some
     * tables adds only the missing ones. Once onOpen switches foreign keys on, nodes rows cascade
     * from subscriptions, and proxy_group_members rows cascade from both proxy_groups and nodes.
     */
    private static final String[] MAIN_TABLES = {
            "CREATE TABLE IF NOT EXISTS `subscriptions` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `last_updated_at` INTEGER, `node_count` INTEGER NOT NULL DEFAULT 0, `user_info` TEXT, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `nodes` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `protocol` TEXT NOT NULL, `server` TEXT NOT NULL, `port` INTEGER NOT NULL, `params` TEXT NOT NULL, `subscription_id` TEXT, `latency_ms` INTEGER, `last_tested_at` INTEGER, `created_at` INTEGER NOT NULL, `position` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`subscription_id`) REFERENCES `subscriptions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `idx_nodes_subscription` ON `nodes` (`subscription_id`)",
            "CREATE TABLE IF NOT EXISTS `rules` (`id` TEXT NOT NULL, `rule_type` TEXT NOT NULL, `pattern` TEXT NOT NULL, `action` TEXT NOT NULL, `priority` INTEGER NOT NULL, `enabled` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `idx_rules_priority` ON `rules` (`priority`)",
            "CREATE INDEX IF NOT EXISTS `idx_rules_enabled` ON `rules` (`enabled`)",
            "CREATE TABLE IF NOT EXISTS `proxy_groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `group_type` TEXT NOT NULL, `test_url` TEXT, `test_interval` INTEGER, `tolerance` INTEGER, `selected_node_id` TEXT, `priority` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_proxy_groups_name` ON `proxy_groups` (`name`)",
            "CREATE TABLE IF NOT EXISTS `proxy_group_members` (`group_id` TEXT NOT NULL, `node_id` TEXT NOT NULL, `priority` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`group_id`, `node_id`), FOREIGN KEY(`group_id`) REFERENCES `proxy_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`node_id`) REFERENCES `nodes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `idx_pgm_group` ON `proxy_group_members` (`group_id`)",
            "CREATE INDEX IF NOT EXISTS `idx_pgm_node` ON `proxy_group_members` (`node_id`)",
            "CREATE TABLE IF NOT EXISTS `rule_sets` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `action` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT 1, `format` TEXT, `rule_count` INTEGER, `dns` TEXT NOT NULL DEFAULT 'none', `updated_at` INTEGER, `last_error` TEXT, `priority` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `traffic_daily` (`day` TEXT NOT NULL, `node_id` TEXT NOT NULL, `node_name` TEXT NOT NULL, `subscription_id` TEXT, `upload` INTEGER NOT NULL DEFAULT 0, `download` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`day`, `node_id`))",
    };

    /**
     * The key column is the primary key, so each key appears at most once in the settings file.
     */
    private static final String[] SETTINGS_TABLES = {
            "CREATE TABLE IF NOT EXISTS `KeyValueEntity` (`key` TEXT NOT NULL, `valueType` INTEGER NOT NULL, `value` BLOB NOT NULL, PRIMARY KEY(`key`))",
    };

    // Each table with the columns a migrated file must hold.
    private static final String[][] MAIN_COLUMNS = {
            {"subscriptions", "id", "name", "url", "last_updated_at", "node_count", "user_info", "created_at"},
            {"nodes", "id", "name", "protocol", "server", "port", "params", "subscription_id", "latency_ms", "last_tested_at", "created_at", "position"},
            {"rules", "id", "rule_type", "pattern", "action", "priority", "enabled"},
            {"proxy_groups", "id", "name", "group_type", "test_url", "test_interval", "tolerance", "selected_node_id", "priority", "created_at", "updated_at"},
            {"proxy_group_members", "group_id", "node_id", "priority"},
            {"rule_sets", "id", "name", "url", "action", "enabled", "format", "rule_count", "dns", "updated_at", "last_error", "priority", "created_at"},
            {"traffic_daily", "day", "node_id", "node_name", "subscription_id", "upload", "download"},
    };

    /**
     * The first element of each row is the table name and the rest are column names. Both
     * dropAllTables and onValidateSchema rely on this layout and start the columns at index 1.
     */
    private static final String[][] SETTINGS_COLUMNS = {{"KeyValueEntity", "key", "valueType", "value"}};

    public final RoomDatabase database;
    /**
     * True for every database except a KeyValueDatabase, and it selects the table lists in each
     * callback.
     */
    private final boolean main;

    public OpenCallback(RoomDatabase database) {
        // This is the schema version that Room compares with the file: 1 for a KeyValueDatabase
        // and 9 for any other database. A main file at a lower version therefore goes through
        // migrations and then validation.
        super(database instanceof KeyValueDatabase ? 1 : 9);
        this.database = database;
        this.main = !(database instanceof KeyValueDatabase);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : main ? MAIN_TABLES : SETTINGS_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops tables by the names in the column lists. Their indexes go with them, because
        // SQLite drops a table's indexes together with the table.
        for (String[] table : main ? MAIN_COLUMNS : SETTINGS_COLUMNS) {
            db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // What the generated open callback does from inside the database class: publish the open
        // file and start the invalidation tracker, so observed queries see later writes.
        try {
            // If RoomDatabase has no field named mDatabase, getDeclaredField throws and the open
            // fails with IllegalStateException.
            Field field = RoomDatabase.class.getDeclaredField("mDatabase");
            field.setAccessible(true);
            field.set(database, db);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (main) {
            // SQLite leaves foreign keys off on each connection by default. Without this, the ON
            // DELETE CASCADE clauses would not remove child rows. The settings file has no foreign
            // keys.
            db.execSQL("PRAGMA foreign_keys = ON");
        }
        database.getInvalidationTracker().internalInit$room_runtime_release(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String[] table : main ? MAIN_COLUMNS : SETTINGS_COLUMNS) {
            // A missing table yields an empty column map, so its first expected column fails the
            // check below.
            TableInfo found = TableInfo.read(db, table[0]);
            // Only the presence of each column is checked. Types, nullability, defaults, indexes
            // and extra columns are not compared, so a file with additional columns still
            // validates.
            for (int i = 1; i < table.length; i++) {
                if (!found.columns.containsKey(table[i])) {
                    // Stops at the first missing column. For example, nodes without position gives
                    // "nodes lacks column position. Found: " followed by the table info.
                    return new RoomOpenHelper.ValidationResult(false, table[0] + " lacks column " + table[i] + ". Found: " + found);
                }
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

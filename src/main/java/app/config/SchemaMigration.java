/*
 * Defines the database schema steps as Room migrations, with one class whose version field picks
 * the SQL that migrate runs. The one-argument constructor derives the start and end schema
 * versions from that step number, while the three-argument form takes them explicitly. Room calls
 * migrate with the open database, and any exception thrown there fails the migration.
 */
package app.config;

import android.database.Cursor;

import java.util.ArrayList;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.proxy.ProxyUrlUtils;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class SchemaMigration extends Migration {
    // Selects which migration step this instance performs.
    public final int version;

    public SchemaMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    public SchemaMigration(int version) {
        // Maps the step to versions: 3 gives 4→5, 4 gives 5→6, 7 gives 8→9, and any other value
        // gives 3→4; for example SchemaMigration(7) runs the default branch when upgrading from 8
        // to 9.
        super(version == 3 ? 4 : version == 4 ? 5 : version == 7 ? 8 : 3, version == 3 ? 5 : version == 4 ? 6 : version == 7 ? 9 : 4);
        this.version = version;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (version) {
            case 0:
                // Step 0 creates the rules table with enabled defaulting to 1, plus indexes on
                // priority and enabled.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `rules` (`id` TEXT NOT NULL, `rule_type` TEXT NOT NULL, `pattern` TEXT NOT NULL, `action` TEXT NOT NULL, `priority` INTEGER NOT NULL, `enabled` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `idx_rules_priority` ON `rules` (`priority`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `idx_rules_enabled` ON `rules` (`enabled`)");
                break;
            case 1:
                // Step 1 creates proxy groups with a unique name and a membership table keyed by
                // group and node, whose foreign keys cascade deletes from both the group and the
                // node.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `proxy_groups` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `group_type` TEXT NOT NULL, `test_url` TEXT, `test_interval` INTEGER, `tolerance` INTEGER, `selected_node_id` TEXT, `priority` INTEGER NOT NULL DEFAULT 0, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_proxy_groups_name` ON `proxy_groups` (`name`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `proxy_group_members` (`group_id` TEXT NOT NULL, `node_id` TEXT NOT NULL, `priority` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`group_id`, `node_id`), FOREIGN KEY(`group_id`) REFERENCES `proxy_groups`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`node_id`) REFERENCES `nodes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `idx_pgm_group` ON `proxy_group_members` (`group_id`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `idx_pgm_node` ON `proxy_group_members` (`node_id`)");
                break;
            case 2:
                // Rewrites every load-balance group to url-test; groups of other types are
                // untouched.
                supportSQLiteDatabase.execSQL("UPDATE proxy_groups SET group_type = 'url-test' WHERE group_type = 'load-balance'");
                break;
            case 3:
                // Strips the first and last character of servers wrapped in square brackets; for
                // '[::1]' the length is 5, so substr(server, 2, 3) leaves '::1'.
                supportSQLiteDatabase.execSQL("UPDATE nodes SET server = substr(server, 2, length(server) - 2) WHERE server LIKE '[%]'");
                break;
            case 4:
                // Step 4 normalizes each node's params JSON by protocol. It collects the new
                // values first and writes them only after the cursor is closed, so no update to
                // nodes runs while its query is still being read.
                ArrayList<Pair<String, String>> arrayList = new ArrayList<>();
                Cursor cursorQuery = supportSQLiteDatabase.query("SELECT id, protocol, params FROM nodes");
                try {
                    while (cursorQuery.moveToNext()) {
                        String string = cursorQuery.getString(1);
                        // A NULL protocol or params column makes this check throw, which aborts
                        // the migration.
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = cursorQuery.getString(2);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        String strNormalizeOutboundJson;
                        try {
                            strNormalizeOutboundJson = ProxyUrlUtils.normalizeOutboundJson(string, string2);
                        } catch (org.json.JSONException e) {
                            // Kotlin throws it unchecked: it fails the migration like any other error.
                            throw new IllegalStateException(e);
                        }
                        // A null result from normalizeOutboundJson leaves that node's params
                        // unchanged.
                        if (strNormalizeOutboundJson != null) {
                            String string3 = cursorQuery.getString(0);
                            arrayList.add(new Pair<>(string3, strNormalizeOutboundJson));
                        }
                    }
                } catch (Throwable th) {
                    // On failure the cursor is closed with the error passed along, so a failure
                    // while closing is attached as suppressed and the original error is rethrown.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(cursorQuery, th);
                    }
                }
                CloseableKt.closeFinally(cursorQuery, null);
                for (Pair<String, String> pair2 : arrayList) {
                    String strComponent1 = pair2.component1();
                    supportSQLiteDatabase.execSQL("UPDATE nodes SET params = ? WHERE id = ?", new Object[]{pair2.component2(), strComponent1});
                }
                break;
            case 5:
                // Step 5 creates rule_sets; dns defaults to 'none', and format, rule_count,
                // updated_at and last_error may be NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `rule_sets` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `action` TEXT NOT NULL, `enabled` INTEGER NOT NULL DEFAULT 1, `format` TEXT, `rule_count` INTEGER, `dns` TEXT NOT NULL DEFAULT 'none', `updated_at` INTEGER, `last_error` TEXT, `priority` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                break;
            case 6:
                // Step 6 creates one traffic row per day and node, with upload and download
                // counters starting at 0.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `traffic_daily` (`day` TEXT NOT NULL, `node_id` TEXT NOT NULL, `node_name` TEXT NOT NULL, `subscription_id` TEXT, `upload` INTEGER NOT NULL DEFAULT 0, `download` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`day`, `node_id`))");
                break;
            default:
                // The default step adds a position column, then fills it with each node's rank
                // among the nodes sharing its subscription_id.
                supportSQLiteDatabase.execSQL("ALTER TABLE `nodes` ADD COLUMN `position` INTEGER NOT NULL DEFAULT 0");
                // IS makes NULL subscription ids compare equal. Subscribed nodes rank by rowid,
                // and unsubscribed ones by created_at then rowid, so three subscribed rows with
                // rowids 5, 8 and 9 get positions 0, 1 and 2.
                supportSQLiteDatabase.execSQL("UPDATE nodes SET position = (\n    SELECT COUNT(*) FROM nodes AS o\n    WHERE o.subscription_id IS nodes.subscription_id\n      AND CASE\n            WHEN nodes.subscription_id IS NULL\n                THEN o.created_at < nodes.created_at OR (o.created_at = nodes.created_at AND o.rowid < nodes.rowid)\n            ELSE o.rowid < nodes.rowid\n          END\n)");
                break;
        }
    }
}

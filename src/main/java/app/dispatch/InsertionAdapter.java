/*
 * An EntityInserter whose kind picks both the INSERT text and how a row object is bound.
 * createQuery returns the statement for one table, and bind casts the row to that table's type and
 * fills the placeholders in column order. Nullable fields go through bindText and bindNumber,
 * which bind NULL when the value is null. Kind 14 and every unlisted kind insert KeyValueEntity
 * rows; a row of the wrong type for the kind throws ClassCastException.
 */
package app.dispatch;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.config.Node;
import app.config.ProxyGroup;
import app.config.ProxyGroupMember;
import app.config.Rule;
import app.config.RuleSetRequest;
import app.config.Subscription;
import app.config.TrafficDay;
import app.keyvalue.KeyValueEntity;

/**
 * The insert adapters of both databases' DAOs in one class: kind picks the table, and the row
 * type must match it.
 */
public class InsertionAdapter extends EntityInserter {
    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database, kind);
    }

    @Override
    protected String createQuery() {
        // The conflict clause differs by table. OR ABORT fails the insert when the row clashes
        // with a unique key. OR REPLACE deletes the clashing row and writes the new one. OR IGNORE
        // skips the new row and keeps the stored one.
        switch (kind) {
            case 7:
                return "INSERT OR ABORT INTO `nodes` (`id`,`name`,`protocol`,`server`,`port`,`params`,`subscription_id`,`latency_ms`,`last_tested_at`,`created_at`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `proxy_groups` (`id`,`name`,`group_type`,`test_url`,`test_interval`,`tolerance`,`selected_node_id`,`priority`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `proxy_group_members` (`group_id`,`node_id`,`priority`) VALUES (?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `rules` (`id`,`rule_type`,`pattern`,`action`,`priority`,`enabled`) VALUES (?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `rule_sets` (`id`,`name`,`url`,`action`,`enabled`,`format`,`rule_count`,`dns`,`updated_at`,`last_error`,`priority`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR ABORT INTO `subscriptions` (`id`,`name`,`url`,`last_updated_at`,`node_count`,`user_info`,`created_at`) VALUES (?,?,?,?,?,?,?)";
            case 13:
                // OR IGNORE leaves an existing traffic row unchanged instead of failing.
                return "INSERT OR IGNORE INTO `traffic_daily` (`day`,`node_id`,`node_name`,`subscription_id`,`upload`,`download`) VALUES (?,?,?,?,?,?)";
            case 14:
                return "INSERT OR REPLACE INTO `KeyValueEntity` (`key`,`valueType`,`value`) VALUES (?,?,?)";
            default:
                // Any kind not listed here, kinds below 7 included, inserts into KeyValueEntity
                // with OR IGNORE; kind 14 differs only in replacing an existing key.
                return "INSERT OR IGNORE INTO `KeyValueEntity` (`key`,`valueType`,`value`) VALUES (?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement s, Object entity) {
        switch (kind) {
            case 7: {
                Node n = (Node) entity;
                s.bindString(1, n.id);
                s.bindString(2, n.name);
                s.bindString(3, n.protocol);
                s.bindString(4, n.server);
                s.bindLong(5, n.port);
                s.bindString(6, n.params);
                bindText(s, 7, n.subscriptionId);
                // latencyMs is an Integer; it is widened to Long for bindNumber, and null stays
                // NULL.
                bindNumber(s, 8, n.latencyMs == null ? null : Long.valueOf(n.latencyMs));
                bindNumber(s, 9, n.lastTestedAt);
                s.bindLong(10, n.createdAt);
                s.bindLong(11, n.position);
                return;
            }
            case 8: {
                ProxyGroup g = (ProxyGroup) entity;
                s.bindString(1, g.id);
                s.bindString(2, g.name);
                s.bindString(3, g.groupType);
                bindText(s, 4, g.testUrl);
                bindNumber(s, 5, g.testInterval);
                bindNumber(s, 6, g.tolerance);
                bindText(s, 7, g.selectedNodeId);
                s.bindLong(8, g.priority);
                s.bindLong(9, g.createdAt);
                s.bindLong(10, g.updatedAt);
                return;
            }
            case 9: {
                ProxyGroupMember m = (ProxyGroupMember) entity;
                s.bindString(1, m.groupId);
                s.bindString(2, m.nodeId);
                s.bindLong(3, m.priority);
                return;
            }
            case 10: {
                Rule r = (Rule) entity;
                s.bindString(1, r.id);
                s.bindString(2, r.ruleType);
                s.bindString(3, r.pattern);
                s.bindString(4, r.action);
                s.bindLong(5, r.priority);
                // Booleans are stored as 1 or 0, which the rule reader turns back with != 0.
                s.bindLong(6, r.enabled ? 1L : 0L);
                return;
            }
            case 11: {
                RuleSetRequest r = (RuleSetRequest) entity;
                s.bindString(1, r.getId());
                s.bindString(2, r.getName());
                s.bindString(3, r.getUrl());
                s.bindString(4, r.getAction());
                s.bindLong(5, r.getEnabled() ? 1L : 0L);
                bindText(s, 6, r.getFormat());
                bindNumber(s, 7, r.getRuleCount());
                s.bindString(8, r.getDns());
                bindNumber(s, 9, r.getLastDownloadedAt());
                bindText(s, 10, r.getLastError());
                s.bindLong(11, r.getPriority());
                s.bindLong(12, r.getCreatedAt());
                return;
            }
            case 12: {
                Subscription sub = (Subscription) entity;
                // The subscriptionId field fills the id column.
                s.bindString(1, sub.subscriptionId);
                s.bindString(2, sub.name);
                s.bindString(3, sub.url);
                bindNumber(s, 4, sub.lastUpdatedAt);
                s.bindLong(5, sub.nodeCount);
                bindText(s, 6, sub.userInfo);
                s.bindLong(7, sub.createdAt);
                return;
            }
            case 13: {
                TrafficDay t = (TrafficDay) entity;
                s.bindString(1, t.day);
                s.bindString(2, t.nodeId);
                s.bindString(3, t.nodeName);
                bindText(s, 4, t.subscriptionId);
                s.bindLong(5, t.upload);
                s.bindLong(6, t.download);
                return;
            }
            // Kind 14 and every unlisted kind bind a KeyValueEntity: the key as text, the type as
            // an integer and the value as a blob.
            default: {
                KeyValueEntity e = (KeyValueEntity) entity;
                s.bindString(1, e.key);
                s.bindLong(2, e.type);
                s.bindBlob(3, e.value);
            }
        }
    }

    /**
     * A null string binds SQL NULL; bindNumber does the same for a null Long.
     */
    private static void bindText(SupportSQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindString(index, value);
        }
    }

    private static void bindNumber(SupportSQLiteStatement s, int index, Long value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindLong(index, value);
        }
    }
}

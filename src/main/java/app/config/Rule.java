/*
 * Immutable rule value with a type, pattern, action, priority and enabled flag; equality, hashing
 * and text cover all six fields. The four string fields are checked non-null at construction, so
 * hashCode calls hashCode on id directly with no null branch.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtil;
import util.StringBuilders;

public final class Rule {
    public final String id;
    public final String ruleType;

    public final String pattern;

    public final String action;

    public final long priority;

    public final boolean enabled;

    /**
     * Throws on a null id, ruleType, pattern or action before any field is assigned.
     */
    public Rule(String id, String ruleType, String pattern, String action, long priority, boolean enabled) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ruleType, "ruleType");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.ruleType = ruleType;
        this.pattern = pattern;
        this.action = action;
        this.priority = priority;
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rule)) {
            return false;
        }
        Rule rule = (Rule) obj;
        return Intrinsics.areEqual(this.id, rule.id) && Intrinsics.areEqual(this.ruleType, rule.ruleType) && Intrinsics.areEqual(this.pattern, rule.pattern) && Intrinsics.areEqual(this.action, rule.action) && this.priority == rule.priority && this.enabled == rule.enabled;
    }

    public final int hashCode() {
        int base = HashUtil.combine(this.action, HashUtil.combine(this.pattern, HashUtil.combine(this.ruleType, this.id.hashCode() * 31, 31), 31), 31);
        long priority = this.priority;
        // enabled adds 1231 for true and 1237 for false, the values Boolean.hashCode uses. Before
        // that, priority is folded as in Long.hashCode.
        return ((base + ((int) (priority ^ (priority >>> 32)))) * 31) + (this.enabled ? 1231 : 1237);
    }

    public final String toString() {
        // Fields print in declaration order, with enabled last.
        return StringBuilders.endWithBoolean(new StringBuilder("Rule(id=").append(this.id).append(", ruleType=").append(this.ruleType).append(", pattern=")
                .append(this.pattern).append(", action=").append(this.action).append(", priority=").append(this.priority).append(", enabled="), this.enabled, ')');
    }
}

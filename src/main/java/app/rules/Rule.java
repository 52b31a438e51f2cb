/*
 * Immutable rule record: a type, a pattern, an action and an enabled flag. The three strings are
 * required non-null, and equality and hashing cover all four fields.
 */
package app.rules;

import A1.ComposerSetter;
import kotlin.jvm.internal.Intrinsics;
import n.HashUtil;

public final class Rule {
    public final String type;
    public final String pattern;
    public final String action;
    public final boolean enabled;

    /**
     * Null type, pattern or action throws at construction, which later lets hashCode call
     * type.hashCode without a guard.
     */
    public Rule(String type, String pattern, String action, boolean enabled) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        Intrinsics.checkNotNullParameter(action, "action");
        this.type = type;
        this.pattern = pattern;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Rule)) return false;
        Rule rule = (Rule)obj;
        return Intrinsics.areEqual(this.type, rule.type) && Intrinsics.areEqual(this.pattern, rule.pattern) && Intrinsics.areEqual(this.action, rule.action) && this.enabled == rule.enabled;
    }

    @Override
    public final int hashCode() {
        // The boolean adds 1231 when true and 1237 when false, the same values as
        // Boolean.hashCode.
        return HashUtil.d(this.action, HashUtil.d(this.pattern, this.type.hashCode() * 31, 31), 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BRule(type=");
        // The printed label is "BRule", not the class name.
        return ComposerSetter.U(sb.append(this.type).append(", pattern=").append(this.pattern).append(", action=").append(this.action).append(", enabled="), this.enabled, ')');
    }
}

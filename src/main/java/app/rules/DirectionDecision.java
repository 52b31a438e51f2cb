/*
 * Immutable value with field-by-field equality. setting and node are checked non-null at
 * construction, and user may be null.
 */
package app.rules;

import kotlin.jvm.internal.Intrinsics;

// The direction chosen for a connection, with the setting, user and node behind it.
public final class DirectionDecision {
    public final RouteMode direction;
    public final Direction setting;
    public final String user;
    public final NodeWhere node;

    public DirectionDecision(RouteMode direction, Direction setting, String user, NodeWhere node) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(node, "node");
        this.direction = direction;
        this.setting = setting;
        this.user = user;
        this.node = node;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DirectionDecision)) return false;
        DirectionDecision directionDecision = (DirectionDecision) o;
        // direction and setting are compared by reference, not with equals.
        if (this.direction != directionDecision.direction) return false;
        if (this.setting != directionDecision.setting) return false;
        if (!Intrinsics.areEqual(this.user, directionDecision.user)) return false;
        if (!Intrinsics.areEqual(this.node, directionDecision.node)) return false;
        return true;
    }

    public final int hashCode() {
        // The hash folds with a multiplier of 31 in the order direction, setting, user, node, and
        // a null user adds 0. direction is dereferenced here, so hashCode needs it non-null.
        int hashCode = this.direction.hashCode() * 31;
        int hashCode2 = (this.setting.hashCode() + hashCode) * 31;
        String str = this.user;
        return this.node.hashCode() + ((hashCode2 + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "DirectionDecision(direction=" + this.direction + ", setting=" + this.setting + ", user=" + this.user + ", node=" + this.node + ")";
    }
}

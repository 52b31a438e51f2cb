/*
 * Value describing a remote rule set by tag, format, optional path, action and an optional dns
 * pair, with field-by-field equals, hashCode and toString; the three required strings are checked
 * on construction.
 */
package app.rules;

public final class RemoteRuleSet {

    public final String tag;

    public final String format;

    public final String path;

    public final String action;

    /**
     * A kotlin.Pair or null; equals compares it with Pair's own equality, which checks both
     * components.
     */
    public final kotlin.Pair dns;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteRuleSet)) {
            return false;
        }
        RemoteRuleSet remoteRuleSet = (RemoteRuleSet) obj;
        // All five fields must match; areEqual lets a null path or dns equal another null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.tag, remoteRuleSet.tag) && kotlin.jvm.internal.Intrinsics.areEqual(this.format, remoteRuleSet.format) && kotlin.jvm.internal.Intrinsics.areEqual(this.path, remoteRuleSet.path) && kotlin.jvm.internal.Intrinsics.areEqual(this.action, remoteRuleSet.action) && kotlin.jvm.internal.Intrinsics.areEqual(this.dns, remoteRuleSet.dns);
    }

    @Override
    public final int hashCode() {
        // tag, format and action are all dereferenced, so each must be non-null for hashCode
        // to work. path may be null and then adds 0 to the hash.
        int d = ((((this.tag.hashCode() * 31) + this.format.hashCode()) * 31 + (this.path == null ? 0 : this.path.hashCode())) * 31 + this.action.hashCode()) * 31;
        // With dns null the result is just d.
        return d + (this.dns == null ? 0 : this.dns.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field, so a null path or dns appears as the text "null".
        StringBuilder sb = new StringBuilder("RemoteRuleSet(tag=");
        sb.append(this.tag);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", dns=");
        sb.append(this.dns);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Argument order matches the field order, with the Pair last.
     */
    public RemoteRuleSet(String tag, String format, String path, String action, kotlin.Pair pair) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(format, "format");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        // path and dns are stored without going through kotlin.jvm.internal.Intrinsics.checkNotNullParameter as tag, format and action do.
        this.tag = tag;
        this.format = format;
        this.path = path;
        this.action = action;
        this.dns = pair;
    }
}

/*
 * Describes a choice field: a key, an integer label, the options offered and a labels map, which
 * is empty in every select ProtocolForms builds. Options and labels are rejected when null at
 * construction. All four values take part in equals, hashCode and toString, so selects listing the
 * same options in a different order are not equal.
 */
package app.proxy;

import java.util.List;
import java.util.Map;

public final class SelectField implements FormField {
    public final String key;
    public final int label;
    public final Map labels;
    public final List options;

    public SelectField(String key, int i, List options, Map labels) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(labels, "labels");
        this.key = key;
        this.label = i;
        this.options = options;
        this.labels = labels;
    }

    @Override
    public final int getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectField)) {
            return false;
        }
        SelectField targetField = (SelectField) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, targetField.key)) {
            return false;
        }
        if (this.label != targetField.label) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.options, targetField.options)) {
            return false;
        }
        Map map = this.labels;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(map, targetField.labels)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Expands to ((key * 31 + label) * 31 + options) * 31 + labels, each term being that
        // value's hashCode, in the same order equals checks them.
        return this.labels.hashCode() + ((this.options.hashCode() + (((this.key.hashCode() * 31) + this.label) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Select(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", labels=");
        sb.append(this.labels);
        sb.append(')');
        return sb.toString();
    }
}

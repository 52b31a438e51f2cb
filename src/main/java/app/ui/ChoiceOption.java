/*
 * Holds one selectable option: a required value and label plus an optional sublabel. equals and
 * hashCode both use all three fields, and toString renders them in a ViaOption(...) form.
 */
package app.ui;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceOption {
    public final String value;
    public final String label;
    public final String sublabel;

    public ChoiceOption(String value, String label, String sublabel) {
        // Value and label are checked at construction; sublabel may be null.
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(label, "label");
        this.value = value;
        this.label = label;
        this.sublabel = sublabel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChoiceOption)) {
            return false;
        }
        ChoiceOption viaOption = (ChoiceOption) obj;
        // Compares value, label and sublabel in order with areEqual, which also treats two null
        // sublabels as equal.
        if (!Intrinsics.areEqual(this.value, viaOption.value)) {
            return false;
        }
        String label = this.label;
        String otherLabel = viaOption.label;
        if (!Intrinsics.areEqual(label, otherLabel)) {
            return false;
        }
        String sublabel = this.sublabel;
        String otherSublabel = viaOption.sublabel;
        if (!Intrinsics.areEqual(sublabel, otherSublabel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from value's hash times 31, combines it with label through HashUtil.mixHash, then
        // adds the sublabel's hash or 0 when the sublabel is null.
        int hash = HashUtil.mixHash(this.label, this.value.hashCode() * 31, 31);
        String sublabel = this.sublabel;
        return hash + (sublabel == null ? 0 : sublabel.hashCode());
    }

    public final String toString() {
        // The rendered name is ViaOption, not the class name.
        StringBuilder sb = new StringBuilder("ViaOption(value=");
        sb.append(this.value);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", sublabel=");
        return HashUtil.appendAndBuild(sb, this.sublabel, ')');
    }
}

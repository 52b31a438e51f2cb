/*
 * Groups form fields under an integer caption, which ProtocolForms fills from R.string ids. Gives
 * sections value semantics: two sections are equal when both the caption and the field list are
 * equal, and hashCode mixes the same two values so equal sections hash alike.
 */
package app.proxy;

import java.util.List;

public final class FormSection {
    public final int caption;
    public final List fields;

    public FormSection(int i, List list) {
        this.caption = i;
        this.fields = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormSection)) {
            return false;
        }
        FormSection targetField = (FormSection) other;
        if (this.caption != targetField.caption) {
            return false;
        }
        List list = this.fields;
        List list2 = targetField.fields;
        // Intrinsics.areEqual counts two null lists as equal; otherwise the list's own equals
        // decides.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(list, list2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the caption's hash plus the list's hash, e.g. caption 7 with an
        // empty list gives 217 + 1 = 218.
        return this.fields.hashCode() + (Integer.hashCode(this.caption) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Section(caption=");
        sb.append(this.caption);
        sb.append(", fields=");
        sb.append(this.fields);
        sb.append(')');
        return sb.toString();
    }
}

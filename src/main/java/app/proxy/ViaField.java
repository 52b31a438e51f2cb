/*
 * Fixed form field with key "via" and label R.string.via; ProtocolForms places one in viaSection.
 */
package app.proxy;

import com.valrilin.android.R;

public final class ViaField implements FormField {
    /**
     * Both values are constants, so any two ViaField instances are equal and share one hash code.
     */
    public final String key = "via";
    public final int label = R.string.via;

    @Override
    public final int getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViaField)) {
            return false;
        }
        ViaField viaField = (ViaField) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, viaField.key)) {
            return false;
        }
        return this.label == viaField.label;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return (this.key.hashCode() * 31) + this.label;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Via(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(')');
        return sb.toString();
    }
}

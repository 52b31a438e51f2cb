/*
 * Describes a text input: a key, an integer label, the required, mono and secret flags, and an
 * optional placeholder. The constructor takes a bit mask after the values that resets chosen
 * arguments to defaults. Every property takes part in equality, hashing and toString.
 */
package app.proxy;

public final class TextField implements FormField {
    public final String key;
    public final int label;
    public final boolean mono;
    public final String placeholder;
    public final boolean secret;
    public final boolean required;

    public TextField(String str, int i, boolean z, boolean z2, boolean z3, String str2, int i2) {
        // each set bit in the mask replaces the matching argument by its default
        z = (i2 & 4) != 0 ? false : z;
        z2 = (i2 & 8) != 0 ? false : z2;
        z3 = (i2 & 16) != 0 ? false : z3;
        str2 = (i2 & 32) != 0 ? null : str2;
        this.key = str;
        this.label = i;
        this.required = z;
        this.mono = z2;
        this.secret = z3;
        this.placeholder = str2;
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
        if (!(other instanceof TextField)) {
            return false;
        }
        TextField targetField = (TextField) other;
        if (!this.key.equals(targetField.key)) {
            return false;
        }
        if (this.label != targetField.label) {
            return false;
        }
        if (this.required != targetField.required) {
            return false;
        }
        if (this.mono != targetField.mono) {
            return false;
        }
        if (this.secret != targetField.secret) {
            return false;
        }
        // A null placeholder only equals another null placeholder.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.placeholder, targetField.placeholder);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Mixes key, label, required, mono, secret and placeholder in that order with multiplier
        // 31, using 1231/1237 for the flags and 0 for a null placeholder.
        int hashCode = this.key.hashCode() * 31;
        int i = 1231;
        boolean z = this.required;
        int i2 = 1237;
        int i3 = z ? 1231 : 1237;
        if (this.mono) {
            i2 = 1231;
        }
        if (!this.secret) {
            i = 1237;
        }
        int i4 = (((((((this.label + hashCode) * 31) + i3) * 31) + i2) * 31) + i) * 31;
        String str = this.placeholder;
        return i4 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Text(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(", mono=");
        sb.append(this.mono);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", placeholder=");
        sb.append(this.placeholder);
        sb.append(')');
        return sb.toString();
    }
}

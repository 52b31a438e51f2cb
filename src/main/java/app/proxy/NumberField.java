/*
 * Describes a numeric form field: a key, an integer label and a required flag. All three take part
 * in equality, hashing and the text form.
 */
package app.proxy;

public final class NumberField implements FormField {
    public final String key;
    public final int label;
    public final boolean required;

    public NumberField(String key, int i, boolean z) {
        this.key = key;
        this.label = i;
        this.required = z;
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
        if (!(other instanceof NumberField)) {
            return false;
        }
        NumberField targetField = (NumberField) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, targetField.key)) {
            return false;
        }
        if (this.label != targetField.label) {
            return false;
        }
        return this.required == targetField.required;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme, with 1231 and 1237 as Boolean.hashCode gives them
        // for true and false, so fields equal under equals hash alike.
        return ((this.key.hashCode() * 31) + this.label) * 31 + (this.required ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Number(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", required=");
        sb.append(this.required);
        sb.append(')');
        return sb.toString();
    }
}

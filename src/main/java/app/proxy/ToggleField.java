/*
 * Form field holding only a key and an integer label; it is compared, hashed and printed on those
 * two values.
 */
package app.proxy;

public final class ToggleField implements FormField {
    public final String key;
    public final int label;

    /**
     * The label comes before the key here, the reverse of NumberField and SelectField; because the
     * types differ, a swapped call fails to compile.
     */
    public ToggleField(int i, String key) {
        this.key = key;
        this.label = i;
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
        if (!(other instanceof ToggleField)) {
            return false;
        }
        ToggleField targetField = (ToggleField) other;
        if (!this.key.equals(targetField.key)) {
            return false;
        }
        return this.label == targetField.label;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Same mix as ViaField: the key's hash times 31 plus the label.
        return (this.key.hashCode() * 31) + this.label;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Toggle(key=");
        sb.append(this.key);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(')');
        return sb.toString();
    }
}

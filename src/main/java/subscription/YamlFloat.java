/*
 * Float leaf of the YAML node tree, with equality widened so that NaN equals NaN.
 */
package subscription;

public final class YamlFloat implements YamlNode {

    public final double value;

    public YamlFloat(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof YamlFloat)) return false;
        // Plain == makes 0.0 equal -0.0 but never NaN equal to NaN, so the second test lets two
        // NaN leaves compare equal.
        return (this.value == ((YamlFloat) other).value)
                || (Double.isNaN(this.value) && Double.isNaN(((YamlFloat) other).value));
    }

    // NaN and both zeros get fixed hashes, in line with equals.
    @Override
    public final int hashCode() {
        if (Double.isNaN(value)) return 32760;
        if (value == 0.0) return 0;
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() { return "Float(" + value + ")"; }
}

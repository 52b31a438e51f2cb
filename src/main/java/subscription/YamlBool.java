/*
 * YAML boolean node, compared and hashed by its single value.
 */
package subscription;

import helpers.ComposerSetter;

public final class YamlBool implements YamlNode {
    public final boolean value;

    public YamlBool(boolean value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YamlBool)) {
            return false;
        }
        return this.value == ((YamlBool) obj).value;
    }

    public final int hashCode() {
        // Uses the same constants as Boolean.hashCode, so a YamlBool hashes like the boolean it
        // wraps.
        return this.value ? 1231 : 1237;
    }

    public final String toString() {
        return ComposerSetter.appendAndClose(new StringBuilder("YamlBool(value="), this.value, ')');
    }
}

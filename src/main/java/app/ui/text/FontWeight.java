/*
 * Wraps an int weight with value equality. hashCode is the value itself, so equal weights always
 * hash alike.
 */
package app.ui.text;

public final class FontWeight {
    public final int value;

    public FontWeight(int i) {
        this.value = i;
    }

    public boolean equals(Object obj) {
        if (obj instanceof FontWeight) {
            return this.value == ((FontWeight) obj).value;
        }
        return false;
    }

    public int hashCode() {
        return this.value;
    }

    public String toString() {
        return "FontWeight(value=" + this.value + ')';
    }
}

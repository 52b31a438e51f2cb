/*
 * Value for one probe outcome. Equality and hash use only ms, and toString gives text such as
 * Delay(ms=120).
 */
package app.rules;

import app.span.StringUtil;

// A delay, in milliseconds.
public final class Delay implements ProbeOutcome {
    public final int ms;

    public Delay(int i) {
        this.ms = i;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Delay)) return false;
        Delay delay = (Delay) o;
        if (this.ms != delay.ms) return false;
        return true;
    }

    public final int hashCode() {
        return this.ms;
    }

    public final String toString() {
        return StringUtil.appendValue(new StringBuilder("Delay(ms="), this.ms, ')');
    }
}

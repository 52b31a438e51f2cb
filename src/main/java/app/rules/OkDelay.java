/*
 * Successful ConnectionResult carrying a delay in milliseconds as an int; equality, hash and text
 * all use that single value.
 */
package app.rules;

public final class OkDelay implements ConnectionResult {
    public final int delayMs;

    public OkDelay (int i) {
        this.delayMs = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkDelay)) {
            return false;
        }
        OkDelay okDelay = (OkDelay) obj;
        return this.delayMs == okDelay.delayMs;
    }

    @Override
    public final int hashCode() {
        // The hash equals the delay, so OkDelay(120) hashes to 120 and prints as Ok(delayMs=120).
        return this.delayMs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ok(delayMs=");
        sb.append(this.delayMs);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * RemoteNodeSource variant wrapping one int g, used alone for equality and hash and printed as
 * "G(g=5)".
 */
package app.rules;

public final class GroupDelay implements RemoteNodeSource {

    public final int g;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupDelay)) {
            return false;
        }
        GroupDelay groupDelay = (GroupDelay) obj;
        return this.g == groupDelay.g;
    }

    @Override
    public final int hashCode() {
        // The hash is g itself, so GroupDelay(7) and NodeIndex(7) share hash 7 yet stay unequal
        // because equals checks the class.
        return this.g;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("G(g=");
        sb.append(this.g);
        sb.append(')');
        return sb.toString();
    }

    public GroupDelay(int i) {
        this.g = i;
    }
}

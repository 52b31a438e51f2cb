/*
 * RemoteNodeSource variant wrapping one int index, used alone for equals and hashCode and printed
 * as "N(i=3)".
 */
package app.rules;

public final class NodeIndex implements RemoteNodeSource {

    public final int index;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeIndex)) {
            return false;
        }
        NodeIndex nodeIndex = (NodeIndex) obj;
        return this.index == nodeIndex.index;
    }

    @Override
    public final int hashCode() {
        // The hash is the index itself, so NodeIndex(3) and GroupDelay(3) hash alike but stay
        // unequal.
        return this.index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("N(i=");
        sb.append(this.index);
        sb.append(')');
        return sb.toString();
    }

    public NodeIndex(int i) {
        this.index = i;
    }
}

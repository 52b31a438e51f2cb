/*
 * Pairs a parsed YamlNode with a long node count, so a count past Integer.MAX_VALUE still fits.
 */
package subscription;

/**
 * A YAML value read from the event list, with the number of nodes that reading it produced
 * (aliases counted each time they are expanded).
 */
public final class Stamped {
    public final YamlNode value;
    public final long count;

    public Stamped(YamlNode value, long count) {
        this.value = value;
        this.count = count;
    }
}

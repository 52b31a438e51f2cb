/*
 * Both flags are final and set once in the constructor, so a HostInfo never changes after
 * creation.
 */
package app.net;

/** What RuleValidator.parseIpAddress found: an IPv4 or IPv6 address, the latter maybe with a zone. */
public final class HostInfo {
    public final boolean ipv6;
    public final boolean hasZone;

    public HostInfo(boolean ipv6, boolean hasZone) {
        this.ipv6 = ipv6;
        this.hasZone = hasZone;
    }
}

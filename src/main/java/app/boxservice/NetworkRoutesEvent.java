/*
 * Event that pairs a NetworkOwner with a ValueMapper of info; both are stored as given, with no
 * null checks.
 */
package app.boxservice;

import app.ui.ValueMapper;

public final class NetworkRoutesEvent extends NetworkEvent {
    public final ValueMapper info;
    public final NetworkOwner owner;

    public NetworkRoutesEvent(NetworkOwner networkOwner, ValueMapper valueMapper) {
        this.owner = networkOwner;
        this.info = valueMapper;
    }
}

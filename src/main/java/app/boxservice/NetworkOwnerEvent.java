/*
 * Event that carries a NetworkOwner, stored with no null check.
 */
package app.boxservice;

public final class NetworkOwnerEvent extends NetworkEvent {
    public final NetworkOwner owner;

    public NetworkOwnerEvent(NetworkOwner owner) {
        this.owner = owner;
    }
}

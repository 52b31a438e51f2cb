package app.rules;

/** Where a node's "via" leads in the chain graph: a node (NodeIndex) or a group (GroupDelay), by index. */
public interface RemoteNodeSource {
}

package app.rules;

/**
 * Two routes; any switch on it has exactly these cases.
 */
public enum Route {
    // Through the node.
    ViaNode,
    // Not through the node.
    Direct;
}

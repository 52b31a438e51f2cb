package app.rules;

/** What a node's "via" field says: NoChain, ViaChain (unusable) or a ThroughTarget. */
public interface FrontChain {
}

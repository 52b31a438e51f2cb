// Stand-in for Compose, mapping A: a node property setter under a readable name.
package app.node;

public interface UpdateBlock {
}

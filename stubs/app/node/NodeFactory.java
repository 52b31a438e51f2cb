// Stand-in for Compose, mapping A: the node constructor under a readable name.
package app.node;

public interface NodeFactory {
}

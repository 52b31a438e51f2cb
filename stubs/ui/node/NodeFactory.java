// Stand-in for Compose, mapping A: the node constructor under a readable name.
package ui.node;

public interface NodeFactory {
}

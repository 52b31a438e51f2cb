// Stand-in for Compose, mapping A: the node constructor under a readable name.
package node;

public interface NodeFactory {
}

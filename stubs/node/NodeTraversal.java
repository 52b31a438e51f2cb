// Stand-in for Compose, mapping A: node.NodeTraversal, a type the app names (no member of it is used).
package node;

public class NodeTraversal {
}

// Stand-in for Compose, mapping A: the node constructor under the readable name node.ProxyResult.
package node;

public interface ProxyResult {
}

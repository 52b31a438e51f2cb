// Stand-in for Compose, mapping A: the node constructor under a readable name.
package g1;

public interface NodeConstructor {
}

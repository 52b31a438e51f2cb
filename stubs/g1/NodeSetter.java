// Stand-in for Compose, mapping A: a node property setter under a readable name.
package g1;

public interface NodeSetter {
}

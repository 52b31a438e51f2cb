// Stand-in for Compose, mapping A: the node constructor under a readable name.
package nodes;

public interface NodeFactory {
    Object companion = g1.k_2.N;
}

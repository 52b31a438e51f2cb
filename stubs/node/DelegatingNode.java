// Stand-in for Compose, mapping A: DelegatingNode under a readable name.
package node;

public class DelegatingNode extends modifier.ModifierNode {
    public modifier.ModifierNode delegate;
}

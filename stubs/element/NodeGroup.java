// Stand-in for Glance, mapping A: a node holding child nodes (EmittableWithChildren) under a readable name.
package element;

public class NodeGroup extends Node {
    public final java.util.List<Node> children = new java.util.ArrayList<>();
}

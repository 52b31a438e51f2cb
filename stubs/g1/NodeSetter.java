// Stand-in for Compose (ui node), mapping A: a node setter under a readable name.
package g1;

public class NodeSetter extends h_2 {
    public NodeSetter(String property) {
        super(property);
    }
}

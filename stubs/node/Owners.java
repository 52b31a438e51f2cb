// Stand-in for Compose (ui node), mapping A: the owner lookup of a node under a readable name (the view hosting it).
package node;

public final class Owners {
    private Owners() {}

    public static Object requireOwner(viewinterop.FocusGroupNode node) {
        if (node.owner == null) throw new IllegalStateException("This node does not have an owner.");
        return node.owner;
    }
}

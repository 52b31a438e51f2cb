// Stand-in for Compose, mapping A: the node kind ids under a readable name (ROOT the root group's).
package nodes;

public final class NodeTypes {
    public static final int ROOT = 0;

    private NodeTypes() {}
}

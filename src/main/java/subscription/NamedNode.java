package subscription;

/**
 * A node paired with the name it is listed under.
 */
public final class NamedNode {
    /**
     * The listed name.
     */
    public final String name;
    /**
     * The node settings listed under name. Both fields are set once.
     */
    public final UserInfo node;

    public NamedNode(String name, UserInfo node) {
        this.name = name;
        this.node = node;
    }
}

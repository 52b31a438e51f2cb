// Stand-in for Compose (ui graphics vector), mapping A: PathNode (c is Close; the node classes hold their float arguments).
package U0;

public class j_2 {
    public static final j_2 c = new j_2();

    /**
     * Nodes compare by identity, unlike Compose's value-equal nodes.
     */
    public final float[] args;

    public j_2(float... args) {
        this.args = args;
    }
}

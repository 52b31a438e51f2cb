// Stand-in for Compose, mapping A: PathNode.Close under a readable name.
package ui.vector;

public final class Close extends U0.j_2 {
    public static final Close INSTANCE = new Close();
}

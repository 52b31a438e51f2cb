// Stand-in for Compose, mapping A: ComposableLambdaImpl under a readable name.
package composables;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

// Stand-in for Compose, mapping A: ComposableLambdaImpl under a readable name.
package D0;

public class ComposableContent extends composables.ComposableLambda {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

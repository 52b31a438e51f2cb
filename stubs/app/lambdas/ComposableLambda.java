// Stand-in for Compose, mapping A: ComposableLambdaImpl under a readable name.
package app.lambdas;

public class ComposableLambda extends composables.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

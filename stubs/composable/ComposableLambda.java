// Stand-in for Compose, mapping A: ComposableLambdaImpl under a readable name.
package composable;

public class ComposableLambda extends lambdas.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

// Stand-in for Compose, mapping A: ComposableLambdaImpl under a readable name.
package lambdas;

public class ComposableLambda extends lambda.ComposableLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

// Stand-in for Compose, mapping A: ComposableLambdaImpl under a readable name.
package lambda;

public class ComposableLambda extends composition.ContentLambda {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

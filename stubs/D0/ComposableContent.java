// Stand-in for Compose, mapping A: ComposableLambdaImpl under a readable name (the class rememberComposableLambda creates: every name of a composable lambda is one of its types).
package D0;

public class ComposableContent extends app.lambdas.ComposableLambda {
    public ComposableContent(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

// Stand-in for Compose, mapping A: ComposableLambdaImpl under a readable name.
package composition;

public class ContentLambda extends D0.c_2 {
    public ContentLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}

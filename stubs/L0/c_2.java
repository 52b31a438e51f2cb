// Stand-in for Compose (ui draw), mapping A: ContentDrawScope / CacheDrawScope (a density, P the draw scope).
package L0;

public abstract class c_2 {
    public Q0.d_2 P;

    public abstract float a();

    /** onDrawBehind: the draw result that drawWithCache keeps (it holds the block; nothing is drawn). */
    public Object onDrawBehind(kotlin.jvm.functions.Function1 block) {
        return new DrawResult(block);
    }

    /** onDrawWithContent (mapping A b): the draw result that draws the content, then the block (nothing is drawn). */
    public Object b(kotlin.jvm.functions.Function1 block) {
        return new DrawResult(block);
    }

    /** DrawResult: the block a cached draw runs. */
    public static final class DrawResult {
        public final kotlin.jvm.functions.Function1 block;

        public DrawResult(kotlin.jvm.functions.Function1 block) {
            this.block = block;
        }
    }
}

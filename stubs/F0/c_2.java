// Stand-in for Compose (ui draw), mapping A: the onDrawWithContent lambda (kind 1: runs the draw block on the scope).
package F0;

public final class c_2 implements B4.c_2 {
    private final int kind;
    private final kotlin.jvm.functions.Function1 block;

    public c_2(int kind, kotlin.jvm.functions.Function1 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object j(Object scope) {
        block.invoke(scope);
        return kotlin.Unit.INSTANCE;
    }
}

// Stand-in for the suspend block of kotlin.collections' windowed iterator as chunked(3) uses it
// (mapping A name o4.D_2): it yields the source's elements in lists of three, the last one shorter.
package o4;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.SequenceScope;

public final class D_2 extends u4.i implements B4.e_2 {
    /**
     * The size is fixed at three, while the library's windowed iterator takes its size, step,
     * partial-window and buffer-reuse choices as arguments.
     */
    private static final int SIZE = 3;

    private final Iterator source;
    private Object scope;
    private int label;

    public D_2(Iterator source, s4.c_2 completion) {
        super(2, completion);
        this.source = source;
    }

    @Override
    public s4.c_2 a(Object value, s4.c_2 completion) {
        D_2 block = new D_2(source, completion);
        block.scope = value;
        return block;
    }

    @Override
    public Object e(Object result) {
        s4.c_2.throwOnFailure(result);
        while (label != 2) {
            ArrayList chunk = new ArrayList(SIZE);
            while (chunk.size() < SIZE && source.hasNext()) {
                chunk.add(source.next());
            }
            if (chunk.isEmpty()) {
                break;
            }
            label = chunk.size() < SIZE ? 2 : 1;
            Object yielded = ((SequenceScope) scope).yield(chunk, this);
            if (yielded == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return yielded;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object i(Object scope, Object completion) {
        return ((D_2) a(scope, (s4.c_2) completion)).e(kotlin.Unit.INSTANCE);
    }
}

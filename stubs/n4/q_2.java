// Stand-in for kotlin.SynchronizedLazyImpl (mapping A name n4.q_2): lazy { } handing on to kotlin.LazyKt.
package n4;

public final class q_2 implements e_2 {
    private final kotlin.Lazy lazy;

    public q_2(kotlin.jvm.functions.Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}

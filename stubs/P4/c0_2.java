// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (mapping A name P4.c0_2): j sets the value,
// i is compareAndSet, k(expect, update) too but a null expect sets the value unconditionally.
package P4;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface c0_2 extends MutableStateFlow {
    default void j(Object value) {
        setValue(value);
    }

    default boolean i(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    default boolean k(Object expect, Object update) {
        if (expect == null) {
            setValue(update);
            return true;
        }
        return compareAndSet(expect, update);
    }
}

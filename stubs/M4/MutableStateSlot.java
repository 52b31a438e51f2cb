// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under the readable name M4.MutableStateSlot:
// update(expect, value) is compareAndSet, a null expect setting the value unconditionally.
package M4;

public interface MutableStateSlot extends P4.MutableStateFlow {
    default boolean update(Object expect, Object value) {
        return k(expect, value);
    }
}

// Stand-in for Compose (runtime), mapping A: MutableLongState (g reads, h writes).
package v0;

public interface Z_2 extends androidx.compose.runtime.MutableLongState {
    long g();

    void h(long value);
}

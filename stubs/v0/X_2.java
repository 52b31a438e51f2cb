// Stand-in for Compose (runtime), mapping A: MutableFloatState (g reads, h writes).
package v0;

public interface X_2 extends runtime.FloatState {
    float g();

    void h(float value);
}

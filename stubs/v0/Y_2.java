// Stand-in for Compose (runtime), mapping A: MutableIntState (g reads, h writes).
package v0;

public interface Y_2 extends state.CountState {
    int g();

    void h(int value);
}

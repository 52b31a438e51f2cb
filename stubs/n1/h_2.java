// Stand-in for Compose (ui semantics), mapping A: ScrollAxisRange (a value, b max value, both functions).
package n1;

public final class h_2 {
    public final Object a, b;

    public h_2(Object value, Object maxValue) {
        this.a = value;
        this.b = maxValue;
    }
}

// Stand-in for Compose (runtime), mapping A: ProvidedValue: a composition local and the value provided for it.
package v0;

public final class h0_2 extends androidx.compose.runtime.ProvidedValue {
    public final androidx.compose.runtime.CompositionLocal a;
    public final Object b;

    public h0_2(androidx.compose.runtime.CompositionLocal local, Object value) {
        this.a = local;
        this.b = value;
    }
}

// Stand-in for Compose (runtime), mapping A: ProvidableCompositionLocal.
package v0;

import kotlin.jvm.functions.Function0;

public class g0_2 extends w_2 {
    public g0_2(Function0 defaultFactory) {
        super(defaultFactory);
    }

    /** provides: this local with the value, for CompositionLocalProvider. */
    public final h0_2 a(Object value) {
        return new h0_2(this, value);
    }
}

// Stand-in for Compose (runtime), mapping A: CompositionLocal: read with o_2.k; without a provided value it gives its default.
package v0;

import kotlin.jvm.functions.Function0;

public class w_2 extends androidx.compose.runtime.ProvidableCompositionLocal {
    public w_2(Function0 defaultFactory) {
        super(defaultFactory);
    }
}

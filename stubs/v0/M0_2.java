// Stand-in for Compose (runtime), mapping A: staticCompositionLocalOf / compositionLocalOf.
package v0;

import kotlin.jvm.functions.Function0;

public class M0_2 extends g0_2 {
    public M0_2(Function0 defaultFactory) {
        super(defaultFactory);
    }
}

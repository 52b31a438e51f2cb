// Stand-in for Compose (runtime), mapping A: the scope an endRestartGroup returns; d is the body to run again on recomposition.
package v0;

import kotlin.jvm.functions.Function2;

public class i0_2 implements androidx.compose.runtime.ScopeUpdateScope {
    public Function2 d;

    @Override
    public void updateScope(Function2 block) {
        d = block;
    }
}

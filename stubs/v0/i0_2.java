// Stand-in for Compose (runtime), mapping A: the scope an endRestartGroup returns; d is the body to run again on recomposition.
package v0;

import kotlin.jvm.functions.Function2;

public class i0_2 {
    public Function2 d;
}

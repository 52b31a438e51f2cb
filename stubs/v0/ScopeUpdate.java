// Stand-in for Compose (runtime), mapping A: readable name of i0_2.
package v0;

import kotlin.jvm.functions.Function2;

public class ScopeUpdate extends i0_2 {
    public Function2 block;
}

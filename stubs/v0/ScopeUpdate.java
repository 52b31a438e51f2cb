// Stand-in for Compose, mapping A: the restart scope i0_2 under a readable name (block: the body to run again).
package v0;

public class ScopeUpdate extends i0_2 {
    public kotlin.jvm.functions.Function2 block;
}

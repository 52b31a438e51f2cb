// Stand-in for Compose (ui node), mapping A: ComposeUiNode.Companion's members (b Constructor; d SetModifier, e SetResolvedCompositionLocals,
// f SetMeasurePolicy, g SetCompositeKeyHash).
package g1;

public final class j_2 {
    public static final i b = i.S;
    public static final h_2 d = new h_2("modifier"), e = new h_2("locals"), f = new h_2("measurePolicy"), g = new h_2("compositeKeyHash");
}

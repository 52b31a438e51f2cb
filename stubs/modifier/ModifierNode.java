// Stand-in for Compose, mapping A: Modifier.Node under a readable name (node itself, child, kind sets, attached).
package modifier;

public class ModifierNode extends H0.p_2 {
    public ModifierNode node = this, child;
    public int kindSet, aggregateChildKindSet;
    public boolean isAttached;
}

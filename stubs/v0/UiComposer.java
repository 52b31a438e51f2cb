// Stand-in for Compose (runtime), mapping A: readable name of the Composer o_2.
package v0;

import java.util.Map;

public class UiComposer extends Composer {
    public boolean inserting;
    public int compoundKeyHash;

    public UiComposer(Group root, Map<Object, Object> provided) {
        super(root, provided);
    }

    @Override
    protected void sync() {
        inserting = O;
        compoundKeyHash = P;
    }

    public UiComposer startRestartGroup(int key) { Y(key); return this; }
    public ScopeUpdate endRestartGroup() { t(); return new ScopeUpdate(); }
    public void startReplaceGroup(int key) { W(key); }
    public void end(boolean isNode) { p(isNode); }
    public boolean isSkipping() { return B(); }
    public Object rememberedValue() { return K(); }
    public void updateRememberedValue(Object value) { g0(value); }
    public boolean changed(Object value) { return f(value); }
    public boolean changedInstance(Object value) { return h(value); }
    public boolean changedFlag(boolean value) { return g(value); }
    public LocalMap currentLocals() { return new LocalMap(m().values); }
    public void startNode() { a0(); }
    public void createNode(Object factory) { l(factory); }
    public void useNode() { j0(); }
}

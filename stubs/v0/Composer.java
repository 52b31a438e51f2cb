// Stand-in for Compose (runtime), mapping A: the Composer under its readable name; o_2 and
// UiComposer are the same composer under its other names (o_2 is the class created). It runs every body (never skips),
// keeps remembered values in keyed groups so that a later pass finds them again, holds the
// composition locals that are provided, and runs remember observers (effects) after the pass.
// Nothing is drawn.
package v0;

import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Composer implements androidx.compose.runtime.Composer {
    static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    /** The composer of the composition running on this thread (Kotlin composables read it). */
    public static Composer current() {
        Composer c = CURRENT.get();
        if (c == null) throw new IllegalStateException("not in a composition");
        return c;
    }

    /** The composer running on this thread, or null outside a composition. */
    public static Composer currentOrNull() {
        return CURRENT.get();
    }

    /** A group of the slot table: its remembered values and its child groups, in call order. */
    public static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot, child, hashBefore;

        public Group(int key) { this.key = key; }
    }

    /** True while groups are created for the first time (the inserting flag). */
    public boolean O;
    /** The compound key hash of the current position. */
    public int P;
    /** The applier (nothing is applied). */
    public Object a = new Object();
    public Object applier = a;
    /** The same flag and hash under their readable names. */
    public boolean inserting;
    public int compoundKeyHash;
    /** The composition this composer runs (androidx.compose.runtime.Composition). */
    public Object composition;

    private final Group root;
    private int insertDepth;
    private final ArrayList<Group> stack = new ArrayList<>();
    private final ArrayList<Map<Object, Object>> locals = new ArrayList<>();
    private final ArrayList<RememberObserver> remembered = new ArrayList<>();

    public Composer(Group root, Map<Object, Object> provided) {
        this.root = root;
        locals.add(new HashMap<>(provided));
    }

    /** One pass: runs content with this composer current, then the remember observers. */
    public void run(Runnable content) {
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        stack.clear();
        stack.add(root);
        root.slot = 0;
        root.child = 0;
        O = root.slots.isEmpty() && root.children.isEmpty();
        insertDepth = O ? 1 : 0;
        sync();
        try {
            content.run();
            while (stack.size() > 1) end();
            trim(root);
        } finally {
            CURRENT.set(outer);
        }
        while (!remembered.isEmpty()) remembered.remove(0).onRemembered();
    }

    /** Forgets every value kept under a group (the composition is disposed). */
    public static void release(Object value) {
        if (value instanceof Group) {
            Group g = (Group) value;
            for (int i = g.children.size() - 1; i >= 0; i--) release(g.children.get(i));
            for (int i = g.slots.size() - 1; i >= 0; i--) release(g.slots.get(i));
            g.children.clear();
            g.slots.clear();
        } else if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }

    private Group top() { return stack.get(stack.size() - 1); }

    void start(int key) {
        Group parent = top();
        Group g = null;
        for (int i = parent.child; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                g = parent.children.remove(i);
                break;
            }
        }
        boolean inserted = g == null;
        if (inserted) g = new Group(key);
        parent.children.add(parent.child++, g);
        g.slot = 0;
        g.child = 0;
        g.hashBefore = P;
        stack.add(g);
        if (inserted && insertDepth == 0) insertDepth = stack.size();
        O = insertDepth > 0;
        P = Integer.rotateLeft(P, 3) ^ key;
        sync();
    }

    /** Called after the inserting flag or the key hash changed. */
    protected void sync() {
        inserting = O;
        compoundKeyHash = P;
    }

    void end() {
        if (stack.size() <= 1) return;
        Group g = stack.remove(stack.size() - 1);
        trim(g);
        if (stack.size() < insertDepth) insertDepth = 0;
        O = insertDepth > 0;
        P = g.hashBefore;
        sync();
    }

    private static void trim(Group g) {
        while (g.children.size() > g.child) release(g.children.remove(g.children.size() - 1));
        while (g.slots.size() > g.slot) release(g.slots.remove(g.slots.size() - 1));
    }

    // groups
    public app.runtime.Composer Y(int key) { start(key); return (app.runtime.Composer) this; }          // startRestartGroup
    /**
     * A new scope is always returned here, and the block it is given is never run again because
     * nothing recomposes. Compose returns null when the body read no state.
     */
    public i0_2 t() { end(); return new runtime.RestartScope(); }                // endRestartGroup
    public void W(int key) { start(key); }                       // startReplaceGroup
    public void X(int key) { start(key); }                       // startReusableGroup
    public void T(int key, Object dataKey) { start(31 * key + Objects.hashCode(dataKey)); } // startMovableGroup
    public void p(boolean isNode) { end(); }                     // end of a group or a node
    /**
     * Only a plain group with key 125 is started, and no node is emitted.
     */
    public void a0() { start(125); }                             // startNode
    public void U() { start(125); }                              // startReusableNode
    /**
     * Both do nothing here, while Compose creates or reuses a node through the applier.
     */
    public void l(Object factory) { }                            // createNode
    public void j0() { }                                         // useNode
    public void R() { }                                          // startDefaults
    /**
     * Always true here, so default parameter expressions are recomputed on every pass. Compose
     * gives false when nothing invalidated them.
     */
    public boolean z() { return true; }                          // defaultsInvalid
    public void q() { }                                          // endDefaults

    // skipping: every body runs
    public boolean B() { return false; }
    /**
     * Bodies never skip, because the skipping check just above always gives false, unlike Compose,
     * which skips a restartable body whose parameters did not change. skipToGroupEnd also does
     * nothing here, while Compose moves past the group's remaining slots and children.
     */
    public void P() { }

    // remembered values
    public Object K() {
        Group g = top();
        if (g.slot < g.slots.size()) return g.slots.get(g.slot++);
        g.slots.add(l_2.a);
        g.slot++;
        return l_2.a;
    }

    public void g0(Object value) {
        Group g = top();
        if (g.slot == 0) K();
        Object old = g.slots.set(g.slot - 1, value);
        if (old != value) {
            release(old);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        }
    }

    // changed: compares with the value kept at this position
    public boolean f(Object value) {
        Object old = K();
        if (old != l_2.a && Objects.equals(old, value)) return false;
        top().slots.set(top().slot - 1, value);
        return true;
    }

    public boolean h(Object value) {
        Object old = K();
        if (old == value) return false;
        top().slots.set(top().slot - 1, value);
        return true;
    }

    public boolean g(boolean value) { return f(value); }
    public boolean d(int value) { return f(value); }
    public boolean e(long value) { return f(value); }
    public boolean c(float value) { return f(value); }

    // the same protocol under readable names
    public boolean getSkipping() { return B(); }
    public boolean getInserting() { return O; }
    public int getCompoundKeyHash() { return P; }
    public Object getApplier() { return a; }
    public boolean isSkipping() { return B(); }
    public boolean skipping() { return B(); }
    public void skipToGroupEnd() { P(); }
    public void skipToGroupEnding() { P(); }
    public app.runtime.Composer startRestartGroup(int key) { Y(key); return (app.runtime.Composer) this; }
    public runtime.RestartScope endRestartGroup() { end(); return new runtime.RestartScope(); }
    public void startReplaceGroup(int key) { W(key); }
    public void startReplaceableGroup(int key) { W(key); }
    public void startMovableGroup(int key, Object dataKey) { T(key, dataKey); }
    public void endReplaceGroup() { p(false); }
    public void endReplaceGroup(boolean isNode) { p(isNode); }
    public void endReplaceableGroup() { p(false); }
    public void endReplaceableGroup(boolean isNode) { p(isNode); }
    public void endMovableGroup() { p(false); }
    public void end(boolean isNode) { p(isNode); }
    public void endGroup(boolean isNode) { p(isNode); }
    public void endNode() { p(true); }
    public void startNode() { a0(); }
    public void startReusableNode() { U(); }
    public void createNode(Object factory) { l(factory); }
    public void useNode() { j0(); }
    public void startDefaults() { R(); }
    public void endDefaults() { q(); }
    public boolean getDefaultsInvalid() { return z(); }
    public Object rememberedValue() { return K(); }
    public void updateRememberedValue(Object value) { g0(value); }
    public boolean changed(Object value) { return f(value); }
    public boolean changed(boolean value) { return g(value); }
    public boolean changed(int value) { return d(value); }
    public boolean changed(long value) { return e(value); }
    public boolean changed(float value) { return c(value); }
    public boolean changedInstance(Object value) { return h(value); }
    public boolean changedBoolean(boolean value) { return g(value); }
    public boolean changedInt(int value) { return d(value); }
    public boolean changedFlag(boolean value) { return g(value); }
    public Object consume(androidx.compose.runtime.CompositionLocal local) { return k(local); }
    public app.runtime.SlotTable currentLocals() { return m(); }
    public app.runtime.SlotTable currentLocalMap() { return m(); }
    public app.runtime.SlotTable currentCompositionLocalMap() { return m(); }
    public app.runtime.SlotTable getCurrentCompositionLocalMap() { return m(); }
    public app.runtime.SlotTable slotTable() { return m(); }

    // composition locals
    public Object k(androidx.compose.runtime.CompositionLocal local) {
        for (int i = locals.size() - 1; i >= 0; i--) {
            Map<Object, Object> m = locals.get(i);
            if (m.containsKey(local)) return m.get(local);
        }
        return local.defaultValue();
    }

    public app.runtime.SlotTable m() {
        HashMap<Object, Object> all = new HashMap<>();
        for (Map<Object, Object> m : locals) all.putAll(m);
        return new app.runtime.SlotTable(all);
    }

    /** Runs content with the given values provided to it. */
    public void provide(h0_2[] values, Runnable content) {
        // The provided values are pushed as a map onto a stack with no group of their own.
        // Compose's provider keeps them in a group of the slot table.
        HashMap<Object, Object> m = new HashMap<>();
        for (h0_2 v : values) m.put(v.a, v.b);
        locals.add(m);
        try {
            content.run();
        } finally {
            locals.remove(locals.size() - 1);
        }
    }
}

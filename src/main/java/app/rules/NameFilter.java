package app.rules;

import java.util.HashSet;

import app.config.Node;

/**
 * Predicate that accepts a node whose id is in [names]; every mode checks the same way.
 */
public final class NameFilter implements B4.c_2 {

    public final int mode;
    public final HashSet names;

    public NameFilter (HashSet set, int mode) {
        this.mode = mode;
        this.names = set;
    }

    /**
     * The result is a boxed Boolean; a non-Node throws ClassCastException at the cast, and null
     * fails the not-null check inside the switch.
     */
    @Override
    public final Object j(Object value) {
        int mode = this.mode;
        Node node = (Node) value;
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
                return names.contains(node.id);
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
                return names.contains(node.id);
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
                return names.contains(node.id);
        }
    }
}

/*
 * Holds the locals of WhereaboutsResolver.resolveNodes between calls: position, nodes, the result
 * collections, the iterator, checks, the last result and label.
 */
package app.rules;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LocateContinuation extends u4.c_2 {
    public int position;

    public List nodes;

    public Collection results;

    public Iterator iterator;

    public ProxyChecks checks;

    public Collection destination;

    public Object result;

    public int label;

    public final WhereaboutsResolver resolver;

    public LocateContinuation(WhereaboutsResolver whereaboutsResolver, u4.c_2 continuation) {
        super(continuation);
        this.resolver = whereaboutsResolver;
    }

    @Override
    public final Object e(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact. resolveNodes is then re-entered with null, 0L and this object.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolveNodes(null, 0L, this);
    }
}

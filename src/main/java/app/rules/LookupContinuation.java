/*
 * Keeps a name, a pending value, the last result and a label for WhereaboutsResolver.getCountry
 * between calls.
 */
package app.rules;

public final class LookupContinuation extends u4.c_2 {
    public String name;

    public M4.H_2 pending;

    public Object result;

    public int label;

    public final WhereaboutsResolver resolver;

    public LookupContinuation(WhereaboutsResolver whereaboutsResolver, u4.c_2 continuation) {
        super(continuation);
        this.resolver = whereaboutsResolver;
    }

    @Override
    public final Object e(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits, then re-enters getCountry with
        // 0L and this object.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.getCountry(0L, this);
    }
}

/*
 * Keeps the values of a suspended resolve call; e saves the resumed value in result, sets
 * labelState's top bit and calls the resolver's resolve with null arguments, 0L and this.
 */
package app.rules;

public final class ResolveWhereaboutsContinuation extends u4.c_2 {

    public final WhereaboutsResolver resolver;

    public int labelState;

    public Direction owner;

    public Object result;

    public ResolveWhereaboutsContinuation(WhereaboutsResolver whereaboutsResolver, u4.c_2 continuation) {
        super(continuation);
        this.resolver = whereaboutsResolver;
    }

    @Override
    public final Object e(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;

        return this.resolver.resolve(null, null, null, null, 0L, this);
    }
}

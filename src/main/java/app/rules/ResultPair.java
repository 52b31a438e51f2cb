/*
 * Holds an arbitrary value together with a coroutine Deferred, both fixed at construction.
 */
package app.rules;

public final class ResultPair {
    public final Object value;
    public final kotlinx.coroutines.Deferred flow;

    public ResultPair (Object obj, kotlinx.coroutines.Deferred flow) {
        this.value = obj;
        this.flow = flow;
    }
}

/*
 * Function0 that adds one to the holder's counter and then runs next. Both kind branches are
 * identical, so kind does not change the outcome.
 */
package app.tv.nodes;

public final class IncrementCounterAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final CounterHolder holder;
    public final kotlin.jvm.functions.Function0 next;

    public IncrementCounterAction(CounterHolder holder, kotlin.jvm.functions.Function0 next, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    v0.Y_2 counter = this.holder.counter;
                    // The value is read with g and g() + 1 is written with h, so 4 becomes 5. next
                    // runs only after the write, so it sees the new value.
                    counter.h(counter.g() + 1);
                    this.next.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    v0.Y_2 counter = this.holder.counter;
                    counter.h(counter.g() + 1);
                    this.next.invoke();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

// Stand-in for Compose (foundation interaction), mapping A: MutableInteractionSource (a the interactions emitted).
package d0;

public final class k_2 {
    public final kotlinx.coroutines.flow.MutableSharedFlow a = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    /** tryEmit */
    public boolean b(Object interaction) {
        return a.tryEmit(interaction);
    }
}

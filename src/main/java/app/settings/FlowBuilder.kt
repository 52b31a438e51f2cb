@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.settings

import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * A flow chosen by [kind]: 0 maps the flow in [source] through [FlowMapper], 1 emits [source]
 * once, 2 runs [source] as a flow block. (R8 merged a combine of the
 * flows in [source] as kind 3, whose transform class is not in the sources: left out.)
 */
class FlowBuilder(
    private val source: Any?,
    private val kind: Int,
) : Flow<Any?> {
    /**
     * Kind 2 runs the block anew on every collect.
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(block, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(FlowMapper(collector, 0))
            // Emits once and completes. A null or non-Serializable source throws on collect.
            1 -> collector.emit(source as Serializable)
            2 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}

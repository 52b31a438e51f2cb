// Stand-in for kotlinx.coroutines.channels.ProducerScope (mapping A name O4.v_2): the receiver of
// callbackFlow/channelFlow blocks; it sends with O4.l_2's m.
package O4

import kotlinx.coroutines.channels.ProducerScope

interface v_2 : ProducerScope<Any?>, l_2, M4.C_2 {
    companion object {
        /** A Kotlin producer scope as an O4.v_2, handing every call on to it. */
        @JvmStatic
        fun of(scope: ProducerScope<Any?>): v_2 = scope as? v_2 ?: Ref(scope)
    }

    private class Ref(val scope: ProducerScope<Any?>) : v_2, ProducerScope<Any?> by scope {
        override fun toString() = scope.toString()
    }
}

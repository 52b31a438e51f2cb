// Stand-in for kotlinx.coroutines.channels.Channel as mapping-A code sends to it (mapping A name O4.g_2).
package O4

import kotlinx.coroutines.channels.Channel

interface g_2 : Channel<Any?>, l_2 {
    companion object {
        /** A Kotlin channel as an O4.g_2, handing every call on to it. */
        @JvmStatic
        fun of(channel: Channel<Any?>): g_2 = channel as? g_2 ?: Ref(channel)
    }

    private class Ref(val channel: Channel<Any?>) : g_2, Channel<Any?> by channel {
        override fun toString() = channel.toString()
    }
}

// Stand-in for kotlin.coroutines.CoroutineContext (mapping A name s4.h_2): s is get, g is minusKey.
package s4

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface h_2 : CoroutineContext {
    fun s(key: CoroutineContext.Key<*>): Any? = get(g_2.kotlinKey<CoroutineContext.Element>(key))

    fun g(key: CoroutineContext.Key<*>): h_2 = of(minusKey(g_2.kotlinKey<CoroutineContext.Element>(key)))

    companion object {
        /** The given Kotlin context as an s4.h_2 (the empty context as s4.i.P). */
        @JvmStatic
        fun of(context: CoroutineContext): h_2 = when {
            context is h_2 -> context
            context === EmptyCoroutineContext -> i.P
            else -> s4.CoroutineContext.of(context)
        }
    }
}

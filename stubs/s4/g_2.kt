// Stand-in for kotlin.coroutines.CoroutineContext.Key (mapping A name s4.g_2).
package s4

import kotlin.coroutines.CoroutineContext

interface g_2 : CoroutineContext.Key<CoroutineContext.Element> {
    /** The key Kotlin's own elements are filed under (a mapping-A key object names a Kotlin one). */
    fun kotlinKey(): CoroutineContext.Key<*> = this

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <E : CoroutineContext.Element> kotlinKey(key: CoroutineContext.Key<*>): CoroutineContext.Key<E> =
            ((key as? g_2)?.kotlinKey() ?: key) as CoroutineContext.Key<E>
    }
}

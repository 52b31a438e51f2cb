// Stand-in for kotlin.coroutines.EmptyCoroutineContext (mapping A name s4.i).
package s4

import kotlin.coroutines.EmptyCoroutineContext

/**
 * Not identical to EmptyCoroutineContext.
 */
class i private constructor() : CoroutineContext, kotlin.coroutines.CoroutineContext by EmptyCoroutineContext {
    override fun toString() = EmptyCoroutineContext.toString()

    companion object {
        @JvmField
        val P = i()
    }
}

// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key (mapping A name s4.d_2).
package s4

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class d_2 private constructor() : g_2 {
    override fun kotlinKey(): CoroutineContext.Key<*> = ContinuationInterceptor

    companion object {
        @JvmField
        val P = d_2()
    }
}

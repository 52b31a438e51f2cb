// Stand-in for kotlinx.coroutines.CompletableDeferredImpl (mapping A name M4.q_2): Y is complete.
package M4

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

@OptIn(InternalForInheritanceCoroutinesApi::class)
class q_2 private constructor(private val deferred: CompletableDeferred<Any?>) : p_2, CompletableDeferred<Any?> by deferred {
    constructor(parent: Job?) : this(CompletableDeferred(parent))

    fun Y(value: Any?): Boolean = complete(value)

    override fun toString() = deferred.toString()
}

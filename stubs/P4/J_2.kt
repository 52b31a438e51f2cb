// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (mapping A name P4.J_2): asStateFlow().
package P4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class J_2(private val flow: StateFlow<Any?>) : StateFlow<Any?> by flow {
    override fun toString() = flow.toString()
}

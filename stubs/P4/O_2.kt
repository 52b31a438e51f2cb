// Stand-in for kotlinx.coroutines.flow.StateFlowKt (mapping A name P4.O_2): b is MutableStateFlow(value),
// a state flow that is also a P4.c0_2.
package P4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

object O_2 {
    @JvmStatic
    fun b(value: Any?): c0_2 = Ref(MutableStateFlow(value))

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    private class Ref(val flow: MutableStateFlow<Any?>) : c0_2, MutableStateFlow<Any?> by flow {
        override fun toString() = "MutableStateFlow(" + flow.value + ")"
    }
}

// Stand-in for kotlinx.coroutines.channels.SendChannel as mapping-A code sends to it (mapping A
// name O4.l_2): m is trySend.
package O4

import kotlinx.coroutines.channels.SendChannel

interface l_2 : SendChannel<Any?> {
    fun m(value: Any?): Any = trySend(value)
}

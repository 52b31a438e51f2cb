// Stand-in for kotlin.coroutines.CoroutineContext.Element (mapping A name s4.f_2).
package s4

import kotlin.coroutines.CoroutineContext

interface f_2 : h_2, CoroutineContext.Element

// Stand-in for kotlin.coroutines.CombinedContext (mapping A name s4.b_2): element added to left.
package s4

class b_2(element: f_2, left: h_2) : CoroutineContext, kotlin.coroutines.CoroutineContext by left.plus(element) {
    /**
     * Nests brackets for nested contexts; Kotlin flattens them.
     */
    private val text = "[" + left + ", " + element + "]"

    override fun toString() = text
}

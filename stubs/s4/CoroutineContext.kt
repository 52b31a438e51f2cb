// Stand-in for kotlin.coroutines.CoroutineContext under the readable name s4.CoroutineContext.
package s4

interface CoroutineContext : h_2 {
    companion object {
        /** The given Kotlin context as an s4.CoroutineContext, handing every call on to it. */
        @JvmStatic
        fun of(context: kotlin.coroutines.CoroutineContext): CoroutineContext =
            context as? CoroutineContext ?: Ref(context)
    }

    private class Ref(val context: kotlin.coroutines.CoroutineContext) :
        CoroutineContext, kotlin.coroutines.CoroutineContext by context {
        override fun equals(other: Any?) = other is Ref && other.context == context || other == context
        override fun hashCode() = context.hashCode()
        override fun toString() = context.toString()
    }
}

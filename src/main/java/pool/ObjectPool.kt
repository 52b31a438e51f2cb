/*
 * A fixed-capacity stack of pooled objects. pop hands back the most recently stored item, or null
 * when empty. push and release add at the top and stop adding at capacity.
 */
package pool

open class ObjectPool(maxSize: Int = 256) {
    private val items: Array<Any?>
    private var size = 0

    init {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxSize)
    }

    open fun pop(): Any? {
        if (size > 0) {
            --size
            val v = items[size] as Any
            items[size] = null
            return v
        }
        return null
    }

    open fun push(item: SolverRow) {
        if (size < items.size) {
            items[size] = item
            ++size
        }
    }

    open fun release(instance: Any): Boolean {
        (0 until size).forEach {
            if (items[it] === instance) {
                error("Already in the pool!")
            }
        }

        return if (size < items.size) {
            items[size] = instance
            ++size
            true
        } else {
            false
        }
    }
}

// Stand-in for Compose (runtime): a list whose changes count as state writes.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Composition

open class SnapshotStateList<T> : java.util.AbstractList<T>(), java.util.RandomAccess {
    /**
     * Changes show at once for every reader, without Compose's snapshot isolation.
     */
    private val items = ArrayList<T>()

    override val size: Int
        get() {
            Composition.stateRead(this)
            return items.size
        }

    override fun get(index: Int): T {
        Composition.stateRead(this)
        return items[index]
    }

    override fun set(index: Int, element: T): T = items.set(index, element).also { Composition.stateWritten(this) }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        Composition.stateWritten(this)
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { Composition.stateWritten(this) }
}

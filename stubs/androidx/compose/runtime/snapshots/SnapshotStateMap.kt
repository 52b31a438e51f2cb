// Stand-in for Compose (runtime): a map whose changes count as state writes.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.Composition

class SnapshotStateMap<K, V> : java.util.AbstractMap<K, V>() {
    private val items = LinkedHashMap<K, V>()

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            Composition.stateRead(this)
            // Writes made through this set or its entries are not counted as state writes, unlike
            // Compose.
            return items.entries
        }

    override fun put(key: K, value: V): V? = items.put(key, value).also { Composition.stateWritten(this) }

    override fun remove(key: K): V? = items.remove(key).also { Composition.stateWritten(this) }

    override fun clear() {
        items.clear()
        Composition.stateWritten(this)
    }
}

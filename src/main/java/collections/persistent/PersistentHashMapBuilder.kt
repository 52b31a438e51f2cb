/*
 * A mutable map over a hash trie that starts from the root and size of an A0.g_2. Each edit calls
 * a TrieNode method with this builder passed in. Those calls report a replaced or removed value
 * through lastValue and change the size through setSize. getMap turns the current root and size
 * into an A0.g_2 snapshot and swaps in a fresh ownership object whenever it builds a new one.
 */
package collections.persistent

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode
import s0.O0_2
import s0.g0_2
import x0.c_2
import x0.f_2
import z0.a_2
import z0.b_2

class PersistentHashMapBuilder<K, V>(builder: A0.g_2<K, V>) :
    AbstractMutableMap<K, V>(), MutableMap<K, V> {

    var root: TrieNode<K, V> = builder.O
    override var size: Int = builder.P
        private set

    var ownership: b_2 = b_2()

    /**
     * Goes up on every setSize call, including from clear.
     */
    var modCount: Int = 0

    /** Previous value handed back by the last trie mutation. */
    var lastValue: V? = null

    @JvmField
    var map: A0.g_2<K, V> = builder

    /** Returns a persistent snapshot, reusing the cached one while the root is unchanged. */
    fun getMap(): A0.g_2<K, V> {
        // Identity comparison: calling getMap twice with no edits in between returns the same
        // snapshot object.
        val newMap = if (root !== map.O) {
            ownership = b_2()
            A0.g_2(root, size)
        } else {
            map
        }
        map = newMap
        return newMap
    }

    fun hasKey(key: K): Boolean {
        return root.d(key.hashCode(), 0, key)
    }

    fun lookup(key: K): V? {
        return root.g(key.hashCode(), 0, key)
    }

    override fun clear() {
        // Going through setSize here also increments modCount.
        this.root = TrieNode.e
        setSize(0)
    }

    override fun containsKey(key: K): Boolean {
        if (key !is g0_2) {
            return false
        }
        return hasKey(key)
    }

    override fun containsValue(value: V): Boolean {
        if (value !is O0_2) {
            return false
        }
        return super.containsValue(value)
    }

    fun removeKey(key: K): V? {
        // lastValue is reset first, so the method returns null unless the trie call stores a
        // previous value.
        lastValue = null
        // A null result from the trie means nothing is left, so root falls back to the TrieNode.e
        // constant.
        this.root = root.n(key.hashCode(), key, 0, this) ?: TrieNode.e
        return this.lastValue
    }

    fun setSize(newSize: Int) {
        size = newSize
        modCount++
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = f_2(0, this)

    override operator fun get(key: K): V? {
        if (key is g0_2) return lookup(key)
        return null
    }

    override fun getOrDefault(key: K, defaultValue: V): V {
        if (key !is g0_2) return defaultValue
        return super.getOrDefault(key, defaultValue)
    }

    override val keys: MutableSet<K>
        get() = f_2(1, this)

    override fun put(key: K, value: V): V? {
        // Same reset-then-read pattern as removeKey: the return value is whatever the trie call
        // left in lastValue.
        lastValue = null
        root = root.l(key.hashCode(), key, value, 0, this)
        return lastValue
    }

    override fun putAll(from: Map<out K, V>) {
        // Maps backed by a trie are merged node by node, and another builder is first snapshotted
        // through getMap. Any other map falls back to copying entries one at a time.
        val other = when {
            from is c_2<*, *> -> from
            from is PersistentHashMapBuilder<*, *> -> from.getMap()
            else -> null
        }
        if (other != null) {
            val bd = a_2().apply { a = 0 }
            val oldSize = size

            @Suppress("UNCHECKED_CAST")
            val otherRoot = other.O as TrieNode<K, V>
            this.root = this.root.m(
                otherRoot,
                0,
                bd,
                this
            )
            // The formula treats bd.a as the number of keys found in both maps. For example, 3
            // keys plus 2 keys with 1 shared gives 3 + 2 − 1 = 4.
            val newSize = oldSize + other.P - bd.a
            // The size is only set when it changed, so a merge that adds nothing does not bump
            // modCount.
            if (oldSize != newSize) {
                setSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = this.size
        this.root = root.o(key.hashCode(), key, value, 0, this) ?: TrieNode.e
        // Success is detected only through a size change, which the trie call has to make by way
        // of setSize.
        return oldSize != this.size
    }

    override fun remove(key: K): V? {
        if (key is g0_2) return removeKey(key)
        return null
    }

    override val values: MutableCollection<V>
        get() = m4.g_2(this)
}

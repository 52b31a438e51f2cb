// Stand-in for Compose (runtime): the state holders. A read during a pass is noted by the
// composition; a write that changes the value makes the compositions that read it compose again.
package androidx.compose.runtime

class SnapshotMutableStateImpl(private var current: Any?, private val policy: Any? = v0.O_2.U) : v0.b0_2 {
    override var value: Any?
        get() {
            Composition.stateRead(this)
            return current
        }
        set(value) {
            val same = if (policy === v0.O_2.U) current == value else current === value
            // The value is stored at once and seen by every reader; Compose keeps a write in a
            // mutable snapshot hidden from others until the snapshot is applied.
            current = value
            if (!same) Composition.stateWritten(this)
        }

    override fun toString() = "MutableState(value=$current)"
}

class SnapshotMutableIntStateImpl(value: Int) : v0.Y_2 {
    private val state = SnapshotMutableStateImpl(value)
    override var intValue: Int
        get() = state.value as Int
        set(v) { state.value = v }
    override var value: Int
        get() = intValue
        set(v) { intValue = v }
    override fun g() = intValue
    override fun h(value: Int) { intValue = value }
}

class SnapshotMutableLongStateImpl(value: Long) : v0.Z_2 {
    private val state = SnapshotMutableStateImpl(value)
    override var longValue: Long
        get() = state.value as Long
        set(v) { state.value = v }
    override var value: Long
        get() = longValue
        set(v) { longValue = v }
    override fun g() = longValue
    override fun h(value: Long) { longValue = value }
}

class SnapshotMutableFloatStateImpl(value: Float) : v0.X_2 {
    private val state = SnapshotMutableStateImpl(value)
    override var floatValue: Float
        get() = state.value as Float
        set(v) { state.value = v }
    override var value: Float
        get() = floatValue
        set(v) { floatValue = v }
    override fun g() = floatValue
    override fun h(value: Float) { floatValue = value }
}

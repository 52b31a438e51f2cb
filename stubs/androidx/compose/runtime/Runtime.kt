// Stand-in for Compose (runtime): the types and functions that composable code calls, run by the
// one-pass composer v0.o_2 (no compiler plugin: @Composable is a plain annotation).
@file:JvmName("ComposablesKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ReadOnlyComposable

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class Stable

@Target(AnnotationTarget.CLASS)
annotation class Immutable

/** The composer protocol; the one implementation is v0.o_2 (the members here are its readable names). */
interface Composer {
    val skipping: Boolean
    val inserting: Boolean
    val compoundKeyHash: Int
    val defaultsInvalid: Boolean
    val currentCompositionLocalMap: Any
    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startReusableNode()
    fun startNode()
    fun createNode(factory: Any?)
    fun useNode()
    fun endNode()
    fun startDefaults()
    fun endDefaults()
    fun skipToGroupEnd()
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changedInstance(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        val Empty: Any = v0.l_2.a
    }
}

/** What endRestartGroup returns: the body to run again on recomposition. */
interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

val currentComposer: Composer get() = v0.Composer.current()

val currentCompositeKeyHash: Int get() = v0.Composer.current().P

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface IntState : State<Int> {
    val intValue: Int
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
}

interface LongState : State<Long> {
    val longValue: Long
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
}

interface FloatState : State<Float> {
    val floatValue: Float
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
}

interface ProduceStateScope<T> : MutableState<T>, CoroutineScope

interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

interface DisposableEffectResult {
    fun dispose()
}

open class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() = onDisposeEffect()
        }
}

abstract class CompositionLocal<T>(private val defaultFactory: (() -> T)?) {
    @Suppress("UNCHECKED_CAST")
    fun defaultValue(): T = defaultFactory?.invoke() as T

    @Suppress("UNCHECKED_CAST")
    val current: T
        get() = v0.Composer.current().k(this) as T
}

abstract class ProvidableCompositionLocal<T>(defaultFactory: (() -> T)?) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = v0.h0_2(this, value) as ProvidedValue<T>
}

open class ProvidedValue<T>

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    v0.M0_2(defaultFactory) as ProvidableCompositionLocal<T>

/**
 * policy is ignored and the local is built just as staticCompositionLocalOf builds one; Compose
 * keeps them apart, a change to a static local recomposing all of the provided content and a
 * change to this kind only the places that read it.
 */
fun <T> compositionLocalOf(policy: Any? = null, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    v0.M0_2(defaultFactory) as ProvidableCompositionLocal<T>

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    v0.Composer.current().provide(Array(values.size) { values[it] as v0.h0_2 }) { content() }
}

fun CompositionLocalProvider(value: ProvidedValue<*>, content: @Composable () -> Unit) =
    CompositionLocalProvider(*arrayOf(value), content = content)

// remember: the value kept at this place of the composition, computed the first time
inline fun <T> remember(calculation: () -> T): T {
    val composer = v0.Composer.current()
    val kept = composer.K()
    if (kept !== v0.l_2.a) @Suppress("UNCHECKED_CAST") return kept as T
    val value = calculation()
    composer.g0(value)
    return value
}

inline fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    rememberKeyed(arrayOf(key1, key2), calculation)

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(arrayOf(key1, key2, key3), calculation)

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(*keys), calculation)

inline fun <T> rememberKeyed(keys: Array<Any?>, calculation: () -> T): T {
    val composer = v0.Composer.current()
    var changed = false
    for (key in keys) changed = composer.f(key) or changed
    val kept = composer.K()
    if (!changed && kept !== v0.l_2.a) @Suppress("UNCHECKED_CAST") return kept as T
    val value = calculation()
    composer.g0(value)
    return value
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: Any? = null): MutableState<T> =
    SnapshotMutableStateImpl(value, policy ?: v0.O_2.U) as MutableState<T>

fun mutableIntStateOf(value: Int): MutableIntState = SnapshotMutableIntStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)

fun <T> mutableStateListOf(vararg elements: T): androidx.compose.runtime.snapshots.SnapshotStateList<T> =
    androidx.compose.runtime.snapshots.SnapshotStateList<T>().also { it.addAll(elements) }

fun <K, V> mutableStateMapOf(vararg pairs: Pair<K, V>): androidx.compose.runtime.snapshots.SnapshotStateMap<K, V> =
    androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>().also { map -> pairs.forEach { map[it.first] = it.second } }

/**
 * calculation runs again on every read and nothing is cached, while Compose's derivedStateOf keeps
 * the result until a state it read changes.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: kotlin.reflect.KProperty<*>, value: T) {
    this.value = value
}

operator fun <T> MutableState<T>.component1(): T = value

operator fun <T> MutableState<T>.component2(): (T) -> Unit = { value = it }

fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = remember { mutableStateOf(newValue) }
    state.value = newValue
    return state
}

// effects: run after the pass that remembers them, in the composition's coroutine scope

/** Launches its block when it enters the composition or a key changes; cancels it when it leaves. */
internal class LaunchedEffectImpl(
    private val scope: CoroutineScope,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: kotlinx.coroutines.Job? = null
    override fun onRemembered() {
        job?.cancel()
        job = scope.launch(block = block)
    }
    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

internal class DisposableEffectImpl(private val effect: DisposableEffectScope.() -> Any?) : RememberObserver {
    private var result: Any? = null
    override fun onRemembered() {
        result = effect(v0.DisposableEffectScope())
    }
    override fun onForgotten() {
        (result as? DisposableEffectResult)?.dispose()
        result = null
    }
}

internal fun effectScope(): CoroutineScope = (v0.Composer.current().composition as Composition).scope

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) {
    val scope = effectScope()
    rememberKeyed(arrayOf(*keys)) { LaunchedEffectImpl(scope, block) }
}

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = LaunchedEffect(*arrayOf(key1), block = block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(*arrayOf(key1, key2), block = block)

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    LaunchedEffect(*arrayOf(key1, key2, key3), block = block)

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult?) {
    rememberKeyed(arrayOf(*keys)) { DisposableEffectImpl(effect) }
}

fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult?) =
    DisposableEffect(*arrayOf(key1), effect = effect)

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult?) =
    DisposableEffect(*arrayOf(key1, key2), effect = effect)

fun SideEffect(effect: () -> Unit) {
    (v0.Composer.current().composition as Composition).sideEffects.add(effect)
}

/**
 * Every call site gets the composition's one scope, cancelled only when the composition is
 * disposed; Compose gives each call site its own scope, cancelled when that call leaves the
 * composition.
 */
fun rememberCoroutineScope(): CoroutineScope {
    val scope = effectScope()
    return remember { scope }
}

@Suppress("UNCHECKED_CAST")
internal class ProduceStateScopeImpl(private val state: MutableState<Any?>, override val coroutineContext: CoroutineContext) :
    v0.f0_2 {
    override var value: Any?
        get() = state.value
        set(v) { state.value = v }
}

fun <T> produceState(initialValue: T, vararg keys: Any?, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> {
    val result = remember { mutableStateOf(initialValue) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(*keys) {
        (ProduceStateScopeImpl(result as MutableState<Any?>, coroutineContext) as ProduceStateScope<T>).producer()
    }
    return result
}

fun <T> produceState(initialValue: T, producer: suspend ProduceStateScope<T>.() -> Unit): State<T> =
    produceState(initialValue, *arrayOf<Any?>(Unit), producer = producer)

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    produceState(initial, this, context) {
        if (context == EmptyCoroutineContext) collect { value = it }
        else withContext(context) { collect { value = it } }
    }

/**
 * The block must return Unit and key returns nothing, whereas Compose's key returns the block's
 * result.
 */
fun key(vararg keys: Any?, block: () -> Unit) {
    val composer = v0.Composer.current()
    composer.T(1000, keys.contentHashCode())
    try {
        block()
    } finally {
        composer.p(false)
    }
}

// Stand-in for Compose (runtime): a composition runs its content with a composer (v0.o_2), keeps
// the slot table between passes, and composes again after a state it read is written.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.Executor

class Composition(private val locals: Map<Any?, Any?> = emptyMap(), private val applier: Any? = null) {
    private val root = v0.Composer.Group(0)
    private var content: Function2<Any?, Any?, Any?>? = null
    // reads and pending are guarded by this composition: a state may be written on any thread.
    private val reads: MutableSet<Any> = Collections.newSetFromMap(java.util.IdentityHashMap())
    @Volatile private var composingThread: Thread? = null
    private var pending = false
    internal val sideEffects = ArrayList<() -> Unit>()
    var disposed = false
        private set

    /** Effects run here: on the main thread, after the pass; their delays follow the main looper's clock. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + mainDispatcher)

    fun setContent(content: Function2<*, *, *>) {
        // A composable lambda of the Java side (B4.e_2) also takes other arities: call it as one.
        @Suppress("UNCHECKED_CAST")
        this.content = if (content is B4.e_2) { c: Any?, f: Any? -> content.i(c, f) } else content as Function2<Any?, Any?, Any?>
        compose()
    }

    /** One pass over the content. */
    fun compose() {
        val body = content ?: return
        if (disposed) return
        val outer = composingThread
        composingThread = Thread.currentThread()
        synchronized(this) {
            pending = false
            reads.clear()
        }
        synchronized(active) { active.add(this) }
        val composer = app.runtime.Composer(root, locals)
        composer.composition = this
        if (applier != null) {
            composer.a = applier
            composer.applier = applier
        }
        try {
            composer.run { body.invoke(composer, 0) }
        } finally {
            composingThread = outer
        }
        val effects = ArrayList(sideEffects)
        sideEffects.clear()
        effects.forEach { it() }
    }

    fun dispose() {
        disposed = true
        synchronized(active) { active.remove(this) }
        v0.Composer.release(root)
        scope.cancel()
    }

    internal fun read(state: Any) {
        if (composingThread != null) synchronized(this) { reads.add(state) }
    }

    /** A write during this composition's own pass is already seen by it; any other write of a state it read composes again. */
    internal fun written(state: Any) {
        if (disposed || composingThread === Thread.currentThread()) return
        synchronized(this) {
            if (pending || state !in reads) return
            pending = true
        }
        // The whole content runs again on the main looper, not only the groups that read the state
        // as with Compose's Recomposer, and only one such pass is queued until it starts.
        main.execute { if (pending) compose() }
    }

    companion object {
        private val active: MutableSet<Composition> = Collections.newSetFromMap(WeakHashMap())

        private val main = Executor { r -> Handler(Looper.getMainLooper()).post(r) }

        private val mainDispatcher by lazy {
            if (Looper.getMainLooper() == null) Dispatchers.Unconfined else Handler(Looper.getMainLooper()).asCoroutineDispatcher()
        }

        /** A state was read: the composition running on this thread notes it. */
        @JvmStatic
        fun stateRead(state: Any) {
            val c = v0.Composer.currentOrNull() ?: return
            (c.composition as? Composition)?.read(state)
        }

        /** A state was written: compositions that read it compose again. */
        @JvmStatic
        fun stateWritten(state: Any) {
            for (c in synchronized(active) { active.toList() }) c.written(state)
        }
    }
}

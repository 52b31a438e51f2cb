// Stand-in for Compose (runtime), mapping A: the runtime's static helpers (state factories,
// effects, composition locals, collectAsState, Updater.set) as the compiled composables call them.
package v0;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class d_2 {
    /** updateChangedFlags */
    public static int b0(int flags) {
        // Returns the flags unchanged, while Compose's updateChangedFlags rewrites some of their
        // bits.
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Updater.set: sets a property of the node being emitted (no nodes are kept here). */
    public static void X(Object setter, Object value, Composer composer) {
    }

    /** mutableStateOf(value, policy) */
    public static b0_2 P(Object value, O_2 policy) {
        return new SnapshotMutableStateImpl(value, policy);
    }

    /** mutableIntStateOf */
    public static Y_2 N(int value) {
        return new SnapshotMutableIntStateImpl(value);
    }

    /** mutableLongStateOf */
    public static Z_2 O(long value) {
        return new SnapshotMutableLongStateImpl(value);
    }

    /** collectAsState of a StateFlow (a plain flow starts at null). */
    public static b0_2 x(Object flow, Composer composer) {
        if (flow instanceof StateFlow) {
            return (b0_2) ComposablesKt.collectAsState((StateFlow) flow, EmptyCoroutineContext.INSTANCE);
        }
        return (b0_2) ComposablesKt.collectAsState((Flow) flow, null, EmptyCoroutineContext.INSTANCE);
    }

    /** produceState(initialValue, producer) */
    public static L0_2 Q(Function2 producer, Object initialValue, Composer composer) {
        return (L0_2) ComposablesKt.produceState(initialValue, producer);
    }

    /** rememberUpdatedState */
    public static U_2 T(Object value, Composer composer) {
        return (U_2) ComposablesKt.rememberUpdatedState(value);
    }

    /** LaunchedEffect(key, block) */
    public static void f(Function2 block, Object key, Composer composer) {
        ComposablesKt.LaunchedEffect(key, block);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        ComposablesKt.LaunchedEffect(key1, key2, block);
    }

    /** DisposableEffect(key, effect) */
    public static void c(Object key, Function1 effect, Composer composer) {
        ComposablesKt.DisposableEffect(key, effect);
    }

    /** SideEffect(effect) */
    public static void i(Function0 effect, Composer composer) {
        ComposablesKt.SideEffect(effect);
    }

    /** CompositionLocalProvider(value, content) */
    public static void a(h0_2 value, Function2 content, Composer composer, int changed) {
        b(new h0_2[] {value}, content, composer, changed);
    }

    /** CompositionLocalProvider(values, content) */
    public static void b(h0_2[] values, Function2 content, Composer composer, int changed) {
        composer.provide(values, () -> content.invoke(composer, 0));
    }

    /** rememberCompositionContext */
    public static n_2 S(Composer composer) {
        // Only a snapshot of the current locals is kept, with no link to a parent composition as
        // Compose's CompositionContext has.
        return new n_2(composer.m());
    }

    /** rememberCoroutineScope's scope: the composition's effect scope. */
    public static R4.e_2 B(Composer composer) {
        return new R4.e_2(((androidx.compose.runtime.Composition) composer.composition).getScope().getCoroutineContext());
    }

    /** The applier is not the one the node expects. */
    public static void J() {
        throw new IllegalStateException("Invalid applier");
    }
}

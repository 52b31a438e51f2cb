/*
 * Runs the app's coroutine code against kotlinx.coroutines under Robolectric and checks that each
 * piece finishes with the expected effect. One test launches a close lambda twice and counts the
 * controller's closes. Another resumes a suspended waiter through an action that sets its answer.
 * The third collects the outbounds flow into a state object and waits for a filter call to appear
 * in it. Each test builds its own objects; only the outbounds flow is shared, through LogFilters.
 */
package app

import androidx.compose.runtime.SnapshotMutableStateImpl
import app.rules.LogFilters
import app.session.BooleanSetterAction
import app.session.ControllerCloseSuspend
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** First-commit coroutine code running in kotlinx.coroutines. */
@RunWith(RobolectricTestRunner::class)
class CoroutineJoinsTest {
    private class Controller : M0.o_2() {
        /**
         * Counts each call of the overridden b, so a test can tell how many times the lambda
         * closed the controller.
         */
        var closed = 0
        override fun b() {
            closed++
        }
    }

    @Test
    fun javaSuspendLambdaLaunchedInAKotlinScopeFinishes() {
        val controller = Controller()
        runBlocking {
            // join waits for the launched lambda, so the count is already 1 when runBlocking
            // returns.
            M4.E_2.A(this, null, null, ControllerCloseSuspend(controller, null), 3).join()
        }
        assertEquals(1, controller.closed)
        // The second call runs a fresh lambda in an empty context and returns Unit; the count then
        // reaching 2 shows that it ran to its end.
        assertSame(Unit, M4.E_2.E(EmptyCoroutineContext, ControllerCloseSuspend(controller, null)))
        assertEquals(2, controller.closed)
    }

    @Test
    fun suspendedCoroutineResumesWhenTheAppAnswers() {
        val answer = M4.q_2(null)
        val confirmed = runBlocking {
            val waiting = async { answer.await() }
            // Lets the async body start and suspend in await before the answer is set, so the test
            // covers a resume rather than an already completed value.
            yield()
            BooleanSetterAction(answer, 0).invoke()
            waiting.await()
        }
        assertEquals(true, confirmed)
    }

    /** The state a produceState-style collection writes into. */
    private class ProducedState(private val state: SnapshotMutableStateImpl) : v0.f0_2, v0.b0_2 by state {
        /**
         * The empty context satisfies the interface; reads and writes go to the wrapped snapshot
         * state through delegation.
         */
        override val coroutineContext: CoroutineContext = EmptyCoroutineContext
    }

    @Test
    fun appCollectorFollowsTheOutboundsFlow() {
        val shown = ProducedState(SnapshotMutableStateImpl(null))
        runBlocking {
            // Unconfined starts the collector at once, so collection is already running when
            // filterUnseen is called.
            val collecting = launch(Dispatchers.Unconfined) { LogFilters.outboundsFlow.collect(G2.a_2(shown, 0)) }
            LogFilters.filterUnseen(listOf("proxy-a", "proxy-b"), 5L, listOf<String>())
            withTimeout(5000) {
                // Polls every 10 ms for up to 5 seconds, and the timeout fails the test if the
                // state never holds both outbound names in that order.
                while (shown.value != listOf("proxy-a", "proxy-b")) delay(10)
            }
            // runBlocking waits for its children, so the collection must be cancelled for the
            // block to return.
            collecting.cancel()
        }
    }
}

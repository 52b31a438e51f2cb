package app.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState

// Scrolls by half of [amount] and adds the distance actually scrolled to [target].
class DelayedOffsetUpdate(val source: LazyListState, val amount: Float, val target: MutableFloatState) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val delta = source.animateScrollBy(amount / 2f)
        // Adds the consumed distance, which can fall short of amount / 2 at a list edge.
        target.floatValue += delta
    }
}

// Stand-in for Compose (foundation): scroll state and the foundation modifiers for Kotlin callers.
@file:JvmName("FoundationKt")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

class ScrollState(initial: Int) {
    var value: Int = initial
        private set
    /**
     * This is always 0 here, whereas in Compose it is the scrollable range that layout sets once
     * it measures the content.
     */
    val maxValue: Int get() = 0
    /**
     * animateScrollTo and scrollTo store the value as given with no clamp to 0..maxValue, unlike
     * Compose, which keeps the value in that range.
     */
    suspend fun animateScrollTo(value: Int) { this.value = value }
    suspend fun scrollTo(value: Int) { this.value = value }
}

@androidx.compose.runtime.Composable
fun rememberScrollState(initial: Int = 0): ScrollState = androidx.compose.runtime.remember { ScrollState(initial) }

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true): Modifier = then(H0.Element(Modifier, "verticalScroll", state))
fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true): Modifier = then(H0.Element(Modifier, "horizontalScroll", state))
fun Modifier.background(color: Color, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier =
    then(H0.Element(Modifier, "background", color.packed, shape))
fun Modifier.border(width: Dp, color: Color, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier =
    then(H0.Element(Modifier, "border", width.value, color.packed, shape))
fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, role: Any? = null, onClick: () -> Unit): Modifier =
    then(H0.Element(Modifier, "clickable", enabled, onClick))
fun Modifier.combinedClickable(enabled: Boolean = true, onLongClick: (() -> Unit)? = null, onDoubleClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    then(H0.Element(Modifier, "combinedClickable", enabled, onClick, onLongClick))

@androidx.compose.runtime.Composable
fun Image(
    bitmap: androidx.compose.ui.graphics.ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: Any? = null,
    alpha: Float = 1f,
    colorFilter: Any? = null,
    filterQuality: Any? = null,
) {
}

@androidx.compose.runtime.Composable
fun Image(painter: Any, contentDescription: String?, modifier: Modifier = Modifier) {
}

/** Canvas(modifier, onDraw): nothing is drawn here, so the draw block is kept with the modifier only. */
@androidx.compose.runtime.Composable
fun Canvas(modifier: Modifier, onDraw: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit) {
    modifier.then(H0.Element(Modifier, "drawBehind", onDraw))
}

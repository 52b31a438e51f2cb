// Stand-in for Compose (foundation layout): the scopes and arrangements, and Column, Row, Box,
// Spacer for Kotlin callers. The layouts run their content; nothing is measured or drawn.
@file:JvmName("LayoutKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface ColumnScope {
    /**
     * Weights of zero or less are stored as given, here and in RowScope, whereas Compose's weight
     * throws IllegalArgumentException for them.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(H0.Element(Modifier, "weight", weight, fill))
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = then(H0.Element(Modifier, "align", alignment))
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(H0.Element(Modifier, "weight", weight, fill))
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = then(H0.Element(Modifier, "align", alignment))
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = then(H0.Element(Modifier, "align", alignment))
    fun Modifier.matchParentSize(): Modifier = then(H0.Element(Modifier, "matchParentSize"))
}

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal get() = e0.k_2.a
    val End: Horizontal get() = e0.k_2.b
    val Top: Vertical get() = e0.k_2.c
    val Bottom: Vertical get() = e0.k_2.d
    val Center: HorizontalOrVertical get() = e0.k_2.e
    val SpaceBetween: HorizontalOrVertical get() = e0.k_2.f
    val SpaceEvenly: HorizontalOrVertical get() = e0.k_2.g
    val SpaceAround: HorizontalOrVertical get() = e0.k_2.h
    fun spacedBy(space: Dp): HorizontalOrVertical = e0.h_2(space.value)
}

interface PaddingValues

/**
 * None of these PaddingValues builders rejects a negative value, whereas Compose's throw
 * IllegalArgumentException for one.
 */
fun PaddingValues(all: Dp): PaddingValues = e0.h0_2(all.value, all.value, all.value, all.value)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    e0.h0_2(horizontal.value, vertical.value, horizontal.value, vertical.value)

fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    e0.h0_2(start.value, top.value, end.value, bottom.value)

@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) = e0.y_2.INSTANCE.content()

@Composable
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) = e0.o0_2.a.content()

@Composable
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) = b_2.a.content()

@Composable
fun Box(modifier: Modifier) {
}

@Composable
fun Spacer(modifier: Modifier) {
}

/**
 * None of the padding modifiers rejects a negative value, whereas Compose's padding throws
 * IllegalArgumentException for one.
 */
fun Modifier.padding(all: Dp): Modifier = then(H0.Element(Modifier, "padding", all.value))
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(H0.Element(Modifier, "padding", horizontal.value, vertical.value))
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    then(H0.Element(Modifier, "padding", start.value, top.value, end.value, bottom.value))
fun Modifier.padding(paddingValues: PaddingValues): Modifier = then(H0.Element(Modifier, "padding", paddingValues))
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(H0.Element(Modifier, "fillMaxSize", fraction))
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(H0.Element(Modifier, "fillMaxWidth", fraction))
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = then(H0.Element(Modifier, "fillMaxHeight", fraction))
fun Modifier.size(size: Dp): Modifier = then(H0.Element(Modifier, "size", size.value))
fun Modifier.size(width: Dp, height: Dp): Modifier = then(H0.Element(Modifier, "size", width.value, height.value))
fun Modifier.width(width: Dp): Modifier = then(H0.Element(Modifier, "width", width.value))
fun Modifier.height(height: Dp): Modifier = then(H0.Element(Modifier, "height", height.value))
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    then(H0.Element(Modifier, "heightIn", min.value, max.value))
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier =
    then(H0.Element(Modifier, "widthIn", min.value, max.value))
fun Modifier.navigationBarsPadding(): Modifier = then(H0.Element(Modifier, "navigationBarsPadding"))
fun Modifier.statusBarsPadding(): Modifier = then(H0.Element(Modifier, "statusBarsPadding"))
fun Modifier.wrapContentSize(): Modifier = then(H0.Element(Modifier, "wrapContentSize"))

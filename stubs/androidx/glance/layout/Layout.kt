// Stand-in for Glance (layout): Column runs its content; size and padding modifiers.
@file:JvmName("GlanceLayoutKt")

package androidx.glance.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension

class WidthModifier(val width: Dimension) : GlanceModifier.Element
class HeightModifier(val height: Dimension) : GlanceModifier.Element
class PaddingModifier(val start: Float, val top: Float, val end: Float, val bottom: Float) : GlanceModifier.Element

class EmittableBox : EmittableWithChildren() {
    var contentAlignment: Any? = null
    override fun copy() = EmittableBox().also {
        it.modifier = modifier
        it.contentAlignment = contentAlignment
        it.children.addAll(children)
    }
}

interface ColumnScope

/**
 * The modifier and alignments are ignored and no column node is emitted, unlike Glance.
 */
@Composable
fun Column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Any? = null,
    horizontalAlignment: Any? = null,
    content: @Composable ColumnScope.() -> Unit,
) = content(object : ColumnScope {})

fun GlanceModifier.fillMaxSize(): GlanceModifier = then(WidthModifier(Dimension.Fill)).then(HeightModifier(Dimension.Fill))
fun GlanceModifier.fillMaxWidth(): GlanceModifier = then(WidthModifier(Dimension.Fill))
fun GlanceModifier.padding(all: Dp): GlanceModifier = then(PaddingModifier(all.value, all.value, all.value, all.value))
fun GlanceModifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): GlanceModifier =
    then(PaddingModifier(horizontal.value, vertical.value, horizontal.value, vertical.value))

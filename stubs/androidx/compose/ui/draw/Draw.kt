// Stand-in for Compose (ui draw) for Kotlin callers: the draw modifiers (no draw block runs here).
@file:JvmName("DrawKt")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density

abstract class CacheDrawScope : Density {
    abstract val layoutDirection: Any
    abstract val size: androidx.compose.ui.geometry.Size
}

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(H0.Element(Modifier, "drawBehind", onDraw))

fun Modifier.clip(shape: Shape): Modifier = then(H0.Element(Modifier, "clip", shape))

/**
 * Only the painter is kept; Compose also applies the alignment, scale, alpha and colour filter.
 */
fun Modifier.paint(
    painter: Painter,
    sizeToIntrinsics: Boolean = true,
    alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Inside,
    alpha: Float = 1f,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
): Modifier = then(H0.Element(Modifier, "paint", painter))

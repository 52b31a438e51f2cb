// Stand-in for Compose (ui graphics painter): Painter and BitmapPainter.
package androidx.compose.ui.graphics.painter

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

abstract class Painter

/**
 * srcSize defaults to zero, not the image size as in Compose.
 */
class BitmapPainter(
    val image: ImageBitmap,
    val srcOffset: IntOffset = IntOffset(0L),
    val srcSize: IntSize = IntSize(0L),
    val filterQuality: FilterQuality = FilterQuality.Low,
) : Painter()

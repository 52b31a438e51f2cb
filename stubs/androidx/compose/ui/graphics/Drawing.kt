// Stand-in for Compose (ui graphics) for Kotlin callers: images, canvas, draw scope, painters.
// Drawing blocks run on android's Canvas where one is given; nothing draws on screen.
@file:JvmName("DrawingKt")

package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

enum class ImageBitmapConfig { Argb8888, Alpha8, Rgb565 }

enum class FilterQuality { None, Low, Medium, High }

enum class BlendMode { Clear, Src, SrcOver, DstOver }

/**
 * Rgb565 gives an ARGB_8888 bitmap here; Compose on Android makes an RGB_565 one.
 */
@Suppress("FunctionName")
fun ImageBitmap(width: Int, height: Int, config: ImageBitmapConfig = ImageBitmapConfig.Argb8888): ImageBitmap =
    O0.g_2(android.graphics.Bitmap.createBitmap(width, height,
        if (config == ImageBitmapConfig.Alpha8) android.graphics.Bitmap.Config.ALPHA_8 else android.graphics.Bitmap.Config.ARGB_8888))

class Canvas(val image: ImageBitmap) {
    val nativeCanvas = android.graphics.Canvas(image.a)
}

open class ColorFilter

fun androidx.compose.ui.Modifier.graphicsLayer(
    alpha: Float = 1f,
    shape: Shape = RectangleShape,
    clip: Boolean = false,
): androidx.compose.ui.Modifier = then(H0.Element(androidx.compose.ui.Modifier, "graphicsLayer", alpha, shape, clip))

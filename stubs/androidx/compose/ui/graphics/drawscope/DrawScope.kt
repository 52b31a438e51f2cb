// Stand-in for Compose (ui graphics drawscope): DrawScope for Kotlin callers; CanvasDrawScope draws
// rectangles and circles on an android Canvas.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

interface DrawScope : Density {
    val size: Size
    val center: Offset get() = size.center
    fun drawRect(color: Color, topLeft: Offset = Offset.Zero, size: Size = this.size, alpha: Float = 1f, blendMode: BlendMode = BlendMode.SrcOver)
    fun drawCircle(color: Color, radius: Float = size.minDimension / 2, center: Offset = this.center, alpha: Float = 1f)
}

class CanvasDrawScope : DrawScope {
    private var canvas: android.graphics.Canvas? = null
    override var size: Size = Size.Zero
        private set
    override var density: Float = 1f
        private set
    /**
     * Fixed at 1, where Compose takes fontScale from the Density passed to draw.
     */
    override val fontScale: Float get() = 1f

    fun draw(density: Density, layoutDirection: Any?, canvas: Canvas, size: Size, block: DrawScope.() -> Unit) {
        this.canvas = canvas.nativeCanvas
        this.size = size
        this.density = density.density
        block()
        this.canvas = null
    }

    /**
     * Alpha is never applied and only Clear changes the blend mode, though Compose draws with
     * both.
     */
    private fun paint(color: Color, blendMode: BlendMode) = android.graphics.Paint().apply {
        this.color = color.toArgbInt()
        if (blendMode == BlendMode.Clear) xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR)
    }

    private fun Color.toArgbInt() = (packed ushr 32).toInt()

    override fun drawRect(color: Color, topLeft: Offset, size: Size, alpha: Float, blendMode: BlendMode) {
        canvas?.drawRect(topLeft.x, topLeft.y, topLeft.x + size.width, topLeft.y + size.height, paint(color, blendMode))
    }

    override fun drawCircle(color: Color, radius: Float, center: Offset, alpha: Float) {
        canvas?.drawCircle(center.x, center.y, radius, paint(color, BlendMode.SrcOver))
    }
}

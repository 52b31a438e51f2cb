// Stand-in for Compose (ui graphics): Color, Shape, ImageBitmap and Brush for Kotlin callers.
@file:JvmName("GraphicsKt")

package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val packed: Long get() = value.toLong()
    val alpha: Float get() = O0.v_2.d(packed)
    val red: Float get() = O0.v_2.h(packed)
    val green: Float get() = O0.v_2.g(packed)
    val blue: Float get() = O0.v_2.e(packed)
    fun copy(alpha: Float = this.alpha): Color = packed(O0.v_2.b(alpha, packed))

    companion object {
        val Black = packed(O0.v_2.b)
        val White = packed(O0.v_2.c)
        val Transparent = packed(O0.v_2.f)
        val Gray = packed(O0.v_2.g)
        val Red = packed(O0.O_2.d(0xffff0000L))
        val Green = packed(O0.O_2.d(0xff00ff00L))
        val Unspecified = packed(0x10L)
    }
}

internal fun packed(value: Long) = Color(value.toULong())

fun Color(color: Long): Color = packed(O0.O_2.d(color))
fun Color(color: Int): Color = packed(O0.O_2.c(color))
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color = packed(O0.O_2.b(red, green, blue, alpha, null))
/**
 * Compose converts the colour to sRGB before taking the high 32 bits; here they come straight from
 * the packed value.
 */
fun Color.toArgb(): Int = (packed ushr 32).toInt()
fun lerp(start: Color, stop: Color, fraction: Float): Color = packed(O0.O_2.x(start.packed, stop.packed, fraction))

typealias Shape = O0.U_2

val RectangleShape: Shape get() = O0.O_2.a

typealias ImageBitmap = O0.g_2

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap = O0.g_2(this)

typealias Brush = O0.N_2

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}
